package com.lanlevan.lanlevan.widgets.lanvovex

import leaderboard.widget.ReferralWidgetViewModel
import v6.j1_2

/**
 * The widget receiver for the friend referral widget.
 */
class LanvoVexWidgetReceiver : j1_2() {
    @JvmField
    val receiverDelegate = ReferralWidgetViewModel()

    /**
     * Hands the base receiver the same delegate instance every time, created once per receiver
     * object.
     */
    override fun b(): ReferralWidgetViewModel = receiverDelegate
}
