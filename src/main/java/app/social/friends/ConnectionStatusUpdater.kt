/*
 * Forwards a user id, a connection status and an optional string to the view model's social
 * navigation manager to open the friends activity.
 */
package app.social.friends

import app.social.viewmodels.FindFriendsViewModel
import com.eldatra.data.social.api.enums.FriendsConnectionStatus

class ConnectionStatusUpdater(private val receiver: FindFriendsViewModel) : Function3<String, FriendsConnectionStatus, String?, Unit> {
    override fun invoke(p1: String, p2: FriendsConnectionStatus, p3: String?) {
        val socialNavigationManager = receiver.socialNavigationManager
        // The nullable third argument is passed through unchanged, so null reaches
        // openFriendsActivity as is.
        socialNavigationManager.openFriendsActivity(p1, p2, p3)
    }
}
