/*
 * Marks the relationship as NONE when the repository cancels the request, posts the change for
 * friendId on the event bus, logs it and calls onSuccess. Otherwise it leaves the relationship as
 * it is and calls onFailure.
 */
package app.social.viewmodels

import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import androidx.lifecycle.MutableLiveData

suspend fun cancelFriendRequestContinuation(viewModel: SocialAwareViewModel, userId: String, friendId: String, relationship: Relationship, onSuccess: () -> Unit, connectionStatus: MutableLiveData<FriendsConnectionStatus>?, onFailure: () -> Unit) {
    if (viewModel.socialRepository.cancelFriendRequest(userId, friendId).isSuccess) {
        // The caller's Relationship object changes in place, so anything holding it sees NONE.
        relationship.setType(FriendsConnectionStatus.NONE)
        viewModel.eventBus.i(FriendConnectionStatusEvent(friendId, FriendsConnectionStatus.NONE))
        viewModel.eventBus.i(UserIdEvent(friendId))
        viewModel.logSocialArea("friend_action_cancel", friendId)
        onSuccess()
    } else {
        connectionStatus?.j(FriendsConnectionStatus.PENDING)
        onFailure()
    }
}
