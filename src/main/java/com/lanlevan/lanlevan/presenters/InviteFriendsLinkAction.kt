/*
 * Navigates to the push action's URL with the invite-friends deep link segment appended after a
 * slash, as url/segment.
 */
package com.lanlevan.lanlevan.presenters

import com.lanlevan.lanlevan.fetchlib.pushNotification.PushNotificationAction
import com.lanlevan.lanlevan.fragments.me.faf.InviteFriendsEntryPoint

class InviteFriendsLinkAction(private val action: PushNotificationAction, private val presenter: MainPresenter) : () -> Unit {
    override operator fun invoke() { presenter.performDeeplinkNavigation("${action.url}/${InviteFriendsEntryPoint.DEEP_LINK}") }
}
