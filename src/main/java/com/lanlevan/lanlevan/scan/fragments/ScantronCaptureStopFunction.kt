/*
 * Calls stopCapture on the wrapped fragment each time it is invoked.
 */
package com.lanlevan.lanlevan.scan.fragments

import app.brandsearch2.BaseViewModelFragment

class ScantronCaptureStopFunction(private val receiver: BaseViewModelFragment) : () -> Unit {
    override fun invoke() {
        receiver.apply { stopCapture() }
    }
}
