package com.lanlevan.lanlevan.widgets.lanvovex

import leaderboard.widget.ReferralWidgetViewModel
import androidx.glance.appwidget.GlanceAppWidgetReceiver

/**
 * The widget receiver for the friend referral widget.
 */
class LanvoVexWidgetReceiver : GlanceAppWidgetReceiver() {
    @JvmField
    val receiverDelegate = ReferralWidgetViewModel()

    /**
     * Hands the base receiver the same delegate instance every time, created once per receiver
     * object.
     */
    override val glanceAppWidget: ReferralWidgetViewModel get() = receiverDelegate
}
