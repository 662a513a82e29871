/*
 * Calls the scantron fragment's exit with CLOSE_BUTTON as the exit point.
 */
package com.lanlevan.lanlevan.scan.fragments

import app.network.requests.ScanExitPoint

class ScantronCloseButtonHandler(private val fragment: ScantronFragment) : () -> Unit {
    override fun invoke() {
        fragment.exit(ScanExitPoint.CLOSE_BUTTON)
    }
}
