package app.main.presenter

import com.eldatra.core.navigation.PushNotificationAction
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint

/** Handles invite-friends push notification by navigating to the invite screen. */
class PushInviteFriendsLink(
    private val presenter: MainPresenter,
    private val action: PushNotificationAction
) {
    operator fun invoke() {
        presenter.openDeeplink("${action.deeplinkUri}/${InviteFriendsEntryPoint.DEEP_LINK}")
    }
}
