/*
 * A zero-argument callback that, each time it is invoked, posts a new ReferralCodeSubmitEvent to
 * the default EventBus for its subscribers.
 */
package com.lanlevan.lanlevan.referral.views.fragments

import events.ReferralCodeSubmitEvent
import kotlin.jvm.internal.Lambda
import org.greenrobot.eventbus.EventBus

class ReferralCodeEntryEventAction(private val fragment: ReferralCodeEntryFragment) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        EventBus.getDefault().post(ReferralCodeSubmitEvent())
    }
}
