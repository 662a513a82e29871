/*
 * Exposes a no-argument action that posts a NavigationEvent to the default EventBus, carrying the
 * invite-friends direction with the FIND_FRIENDS entry point; the actual navigation is left to
 * subscribers of that event.
 */
package com.lanlevan.lanlevan.social.fragments

import com.lanlevan.lanlevan.SocialTabDirections
import com.lanlevan.lanlevan.fragments.me.faf.InviteFriendsEntryPoint
import navigation.NavigationEvent
import org.greenrobot.eventbus.EventBus

internal val OpenFindFriendsAction: () -> Unit = {
    postFindFriends()
}

private fun postFindFriends() {
    EventBus.getDefault().post(
            NavigationEvent(
                    SocialTabDirections.actionInviteFriends(
                            InviteFriendsEntryPoint.FIND_FRIENDS
                    )
            )
    )
}
