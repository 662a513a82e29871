/*
 * Accepts one incoming friend request and applies the result. On success it sets the relationship
 * to FRIENDS, posts a status event and a user id event, logs the action, then calls onSuccess. On
 * failure it sets the optional status back to FRIEND_REQUEST and calls onFailure.
 */
package app.social.viewmodels

import androidx.lifecycle.MutableLiveData
import app.apiHelper.NetworkCall
import app.events3.FriendConnectionStatusEvent
import app.events3.UserIdEvent
import app.repos.continuations.AcceptFriendRequest
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.social.viewmodels.BaseSocialViewModel

class AcceptRequestAction(
    private val viewModel: BaseSocialViewModel,
    private val userId: String,
    private val secondaryId: String,
    private val relationship: Relationship,
    private val onSuccess: () -> Unit,
    private val connectionStatus: MutableLiveData<FriendsConnectionStatus>?,
    private val onFailure: () -> Unit
) {
    suspend operator fun invoke() {
        val response = NetworkCall().makeSuspendCall {
            app.repos.continuations.AcceptFriendRequest(userId, secondaryId)
        }
        if (response.isSuccess()) {
            // The relationship object is changed in place, so any holder of the same instance sees
            // FRIENDS.
            relationship.setType(FriendsConnectionStatus.FRIENDS)
            viewModel.eventBus.post(FriendConnectionStatusEvent(userId, FriendsConnectionStatus.FRIENDS))
            viewModel.eventBus.post(UserIdEvent(userId))
            viewModel.logSocialArea("friend_action_accept", userId)
            onSuccess()
        } else {
            // When connectionStatus is null, only onFailure runs.
            connectionStatus?.value = FriendsConnectionStatus.FRIEND_REQUEST
            onFailure()
        }
    }
}
