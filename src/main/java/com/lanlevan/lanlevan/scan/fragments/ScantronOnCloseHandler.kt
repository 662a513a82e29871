/*
 * Calls the scantron fragment's exit, passing CLOSE_BUTTON as the exit point.
 */
package com.lanlevan.lanlevan.scan.fragments

import app.network.requests.ScanExitPoint

class ScantronOnCloseHandler(private val fragment: ScantronFragment) : () -> Unit {
    override fun invoke() {
        fragment.exit(exitPoint = ScanExitPoint.CLOSE_BUTTON)
    }
}
