package com.lanlevan.lanlevan.referral.views.fragments

import events.ReferralCodeSubmitEvent
import p91.b_2

class PostReferralEventAction(
    private val theFragment: ReferralCodeEntryFragment
) : () -> Unit {
    /**
     * Each call posts a new ReferralCodeSubmitEvent through b_2.b().
     */
    override fun invoke() {
        b_2.b().f(ReferralCodeSubmitEvent())
    }
}
