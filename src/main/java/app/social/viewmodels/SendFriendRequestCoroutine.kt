/*
 * Sends a friend request through the social repository and applies the outcome. On success, it
 * marks the shared relationship as PENDING, logs the action and posts sticky status and user-id
 * events, then calls onSuccess. On failure, it resets the optional status LiveData to NONE and
 * calls onFailure. Exactly one of the two callbacks runs for each invocation.
 */
package app.social.viewmodels

import androidx.lifecycle.MutableLiveData
import app.events3.FriendConnectionStatusEvent
import app.events3.UserIdEvent
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.social.viewmodels.SocialAwareViewModel
import kotlinx.coroutines.CoroutineScope

class SendFriendRequestCoroutine(
    private val viewModel: SocialAwareViewModel,
    private val userId: String,
    private val friendUserId: String,
    private val relationship: Relationship,
    private val onSuccess: () -> Unit,
    private val statusLiveData: MutableLiveData<FriendsConnectionStatus>?,
    private val onFailure: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val friendStatusResult = viewModel.socialRepository.sendFriendRequest(userId, friendUserId)
        if (friendStatusResult.isSuccess()) {
            // This mutates the passed Relationship in place, so any caller holding the same object
            // sees PENDING without reloading it.
            relationship.type = FriendsConnectionStatus.PENDING
            viewModel.logSocialArea(
                "friend_action_add",
                "$friendUserId",
            )

            // The status event carries the friend id with PENDING, and a separate event carries
            // the friend id alone. Both are posted before onSuccess runs.
            viewModel.eventBus.apply {
                postSticky(FriendConnectionStatusEvent(friendUserId, FriendsConnectionStatus.PENDING))
                postSticky(UserIdEvent(friendUserId))
            }
            onSuccess.invoke()

        } else {
            // Set status back to Not Friend and report the failure
            statusLiveData?.value = FriendsConnectionStatus.NONE
            onFailure.invoke()
        }
    }

}
