package com.lanlevan.lanlevan.scan.fragments

import org.greenrobot.eventbus.EventBus
import app.scan.ExitScantronComposeEvent
import app.network.requests.ScanExitPoint

/** Leaves the scan flow when the missing-merchant dialog is dismissed. */
class MissingMerchantDismissedAction(private val receiver: MissingMerchantDialogFragment) : () -> Unit {

    /**
     * Posts an exit event with the missing-merchant-dismissed exit point; the dialog is not closed
     * here.
     */
    override fun invoke() {
        receiver.apply {
            EventBus.getDefault().f(ExitScantronComposeEvent(exitPoint = ScanExitPoint.THEIA_UI_MISSING_MERCHANT_DISMISSED))
        }
    }
}
