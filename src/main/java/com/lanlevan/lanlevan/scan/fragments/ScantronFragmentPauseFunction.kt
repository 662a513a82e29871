/*
 * Calls the scantron fragment's onSubmit each time it is invoked.
 */
package com.lanlevan.lanlevan.scan.fragments

class ScantronFragmentPauseFunction(private val receiver: ScantronFragment) : () -> Unit {
    override fun invoke() {
        receiver.apply { onSubmit() }
    }
}
