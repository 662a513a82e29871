/*
 * Sends a friend request rejection through the social repository and reports the outcome. On
 * success the shared relationship becomes NONE, friend status and user id events are given to
 * eventBus.i, the deny action is logged and onSuccess runs. On failure the status LiveData, if one
 * was given, is set back to FRIEND_REQUEST before onFailure runs.
 */
package app.social.viewmodels

import androidx.lifecycle.MutableLiveData
import app.apiHelper.NetworkCall
import app.events3.FriendConnectionStatusEvent
import app.events3.UserIdEvent
import app.repos.continuations.RejectFriendRequestCoroutine
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.social.viewmodels.BaseSocialViewModel

internal class RejectFriendRequestContinuation(
    val viewModel: BaseSocialViewModel,
    val friendId: String,
    val userId: String,
    val relationship: Relationship,
    val onSuccess: () -> Unit,
    val statusLiveData: MutableLiveData<FriendsConnectionStatus>?,
    val onFailure: () -> Unit
) {
    suspend fun run() {
        val networkHelper = NetworkCall()
        val response = networkHelper.makeSuspendCall(RejectFriendRequestCoroutine(viewModel
            .socialRepository, friendId, userId))
        if (response.isSuccessful()) {
            relationship.type = FriendsConnectionStatus.NONE
            viewModel.eventBus.i(FriendConnectionStatusEvent(friendId, FriendsConnectionStatus.NONE))
            viewModel.eventBus.i(UserIdEvent(friendId))
            viewModel.logSocialArea("friend_action_deny", friendId)
            onSuccess()
        } else {
            statusLiveData?.value = FriendsConnectionStatus.FRIEND_REQUEST
            onFailure()
        }
    }
}
