/*
 * Opens the invite-friends screen from the find-friends entry point by posting a navigation event
 * on the default EventBus, so the caller needs no NavController.
 */
package com.lanlevan.lanlevan.social.fragments

import com.lanlevan.lanlevan.SocialNavDirections
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint
import app.events4.PerformNavigationDirectionsEvent
import org.greenrobot.eventbus.EventBus

object FindFriendsClickAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(
            PerformNavigationDirectionsEvent(
                SocialNavDirections.toInviteFriends(InviteFriendsEntryPoint.FIND_FRIENDS)
            )
        )
    }
}
