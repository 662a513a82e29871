/*
 * Calls the scantron fragment's exit with BACK_BUTTON as the exit point.
 */
package com.lanlevan.lanlevan.scan.fragments

import app.network.requests.ScanExitPoint

class ScantronBackButtonHandler(private val fragment: ScantronFragment) : () -> Unit {
    override fun invoke() {
        fragment.exit(ScanExitPoint.BACK_BUTTON)
    }
}
