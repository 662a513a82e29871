/*
 * Turns the three-argument friend-request callback into a coroutine launch on the given view
 * model, so UI code can call it without suspending.
 */
package app.friends.ui

import com.eldatra.data.social.api.models.Relationship
import app.social.ConnectionAction as FriendConnectionAction
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import zenvidex.SweepsResultsViewModel
import zenvidex.handleFriendRequest

internal class FriendRequestHandler(private val receiver: SweepsResultsViewModel) :
    (String, Relationship, FriendConnectionAction) -> Unit {

    /**
     * Returns at once. Each call starts its own coroutine, so repeated clicks can run
     * concurrently, and viewModelScope cancels them when the view model is cleared.
     */
    override fun invoke(
        friendUserId: String,
        relationship: Relationship,
        friendConnectionAction: FriendConnectionAction
    ) {
        // The request runs in the view model's scope (handleFriendRequest suspends).
        receiver.viewModelScope.launch { receiver.handleFriendRequest(friendUserId, relationship, friendConnectionAction) }
    }
}
