package app.friends.ui

import com.eldatra.data.social.api.models.Relationship
import app.social.ConnectionAction as FriendConnectionAction
import zenvidex.SweepsResultsViewModel

/**
 * This class forwards friend requests to the view model as a plain function value, keeping the
 * view model out of the composables.
 */
class FriendRequestHandler(private val receiver: SweepsResultsViewModel) :
    (String, Relationship, FriendConnectionAction) -> Unit {

    override fun invoke(
        friendUserId: String,
        relationship: Relationship,
        friendConnectionAction: FriendConnectionAction
    ) {
        receiver.handleFriendRequest(friendUserId, relationship, friendConnectionAction)
    }
}
