/*
 * Navigates to the friend's social profile with the connection status set to friends, then posts
 * dismiss and reset events; every step goes through the view model's eventBus and friendsProfile.
 */
package app.social.viewmodels

import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.SocialNavDirections
import app.events3.DismissEvent
import app.events3.ResetEvent
import app.events4.PerformNavigationDirectionsEvent

/**
 * Opens the new friend's profile and then dismisses and resets the current flow.
 */
class AddFriendAction(private val viewModel: FriendRequestViewModel) : () -> Unit {

    override fun invoke() {
        with(viewModel) {
            // Publishes buttonState through buttonStateFlow before any event is sent.
            buttonStateFlow.value = buttonState
            friendsProfile.run {
                eventBus.dispatch(
                    PerformNavigationDirectionsEvent(
                        SocialNavDirections.toSocialProfileDefault(
                            friendUserId = friendUserId,
                            friendsConnectionStatus = FriendsConnectionStatus.FRIENDS,
                            friendUserName = profile?.name
                        )
                    )
                )
                // Navigation is dispatched first, then dismiss is posted, then reset.
                eventBus.run {
                    post(DismissEvent())
                    post(ResetEvent())
                }
            }
        }
    }
}
