/*
 * Opens the scan tips from the scantron fragment when invoked.
 */
package com.lanlevan.lanlevan.scan.fragments

class ScantronFragmentFinishFunction(private val receiver: ScantronFragment) : () -> Unit {
    override fun invoke() {
        receiver.apply { openScanTips() }
    }
}
