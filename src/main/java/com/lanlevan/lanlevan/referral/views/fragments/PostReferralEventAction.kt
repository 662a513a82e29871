package com.lanlevan.lanlevan.referral.views.fragments

import events.ReferralCodeSubmitEvent
import org.greenrobot.eventbus.EventBus

class PostReferralEventAction(
    private val theFragment: ReferralCodeEntryFragment
) : () -> Unit {
    /**
     * Each call posts a new ReferralCodeSubmitEvent through b_2.b().
     */
    override fun invoke() {
        EventBus.getDefault().f(ReferralCodeSubmitEvent())
    }
}
