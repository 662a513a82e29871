package com.lanlevan.lanlevan.referral.views.fragments

import events.ReferralCodeSubmitEvent
import org.greenrobot.eventbus.EventBus

class PostReferralEventAction(
    private val theFragment: ReferralCodeEntryFragment
) : () -> Unit {
    /**
     * Each call posts a new ReferralCodeSubmitEvent on the default bus.
     */
    override fun invoke() {
        EventBus.getDefault().post(ReferralCodeSubmitEvent())
    }
}
