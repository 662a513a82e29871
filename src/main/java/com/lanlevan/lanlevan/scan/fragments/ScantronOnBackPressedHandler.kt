/*
 * Calls the scantron fragment's exit, passing BACK_BUTTON as the exit point.
 */
package com.lanlevan.lanlevan.scan.fragments

import app.network.requests.ScanExitPoint

class ScantronOnBackPressedHandler(private val fragment: ScantronFragment) : () -> Unit {
    override fun invoke() {
        fragment.exit(exitPoint = ScanExitPoint.BACK_BUTTON)
    }
}
