package app.social

import app.analytics.events5.FriendConnectionAnalytics
import app.apiHelper.ApiResult
import app.apiHelper.NetworkCall
import app.listeners.ResultListener
import app.repos.continuations.AcceptFriendRequest
import app.repos.continuations.CancelFriendRequest
import app.repos.continuations.RejectFriendRequestCoroutine
import app.repos.continuations.SendFriendRequestBlock
import app.repos.continuations.SocialRepository
import app.user.repository.DefaultUserRepository
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.enums.SocialAreas
import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.models.social.SocialProfileDecoratorSets

class FriendConnectionUseCase(
    private val analyticsEventHandler: ResultListener,
    private val socialRepository: SocialRepository,
    private val userRepository: DefaultUserRepository,
    private val socialNavigationManager: SocialNavigationManager
) {
    /**
     * Attached to every analytics event this instance sends; it stays null until set.
     */
    var area: SocialAreas? = null

    /**
     * This will send a friend request directly without any dialog.
     * @param currentUserId The current user id
     * @param newFriendUserId The user id of the new friend
     * @param relationship The relationship data class with source of truth that is displayed.
     * @param onSuccess Callback provided to say the action was a success
     * @param onFailure Callback provided to say the request failed
     */
    private suspend fun sendFriendRequest(
        currentUserId: String,
        newFriendUserId: String,
        relationship: Relationship,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // Skip if the relationship is no longer in the expected state or a send is already in flight.
        if (relationship.type != FriendsConnectionStatus.NONE ||
            relationship.typeInfo.value == FriendsConnectionStatus.PENDING
        ) return

        // The displayed state flips before the network call so the UI responds at once;
        // relationship.type stays NONE until the server confirms, and the PENDING display makes
        // the guard above skip a second send while the call is in flight.
        relationship.typeInfo.value = FriendsConnectionStatus.PENDING

        NetworkCall<Void>().makeSuspendCall(
            SendFriendRequestBlock(
                socialRepository = socialRepository,
                currentUserId = currentUserId,
                friendUserId = newFriendUserId
            )
        ).apply {
            // Only success commits the new state to relationship.type, fires onSuccess and records
            // analytics; the early return skips the rollback below.
            if (status == ApiResult.Status.SUCCESS) {
                relationship.type = FriendsConnectionStatus.PENDING
                onSuccess()
                trackFriendAction("friend_action_add", newFriendUserId)
                return
            }
        }

        // On failure the displayed state reverts to NONE so the user can try again.
        onFailure()
        relationship.typeInfo.value = FriendsConnectionStatus.NONE
    }

    /**
     * This will accept a friend request directly without any dialog.
     * @param currentUserId The current user id
     * @param newFriendUserId The user id of the new friend
     * @param relationship The relationship data class with source of truth that is displayed.
     * @param onSuccess Callback provided to say the action was a success
     * @param onFailure Callback provided to say the request failed
     */
    private suspend fun acceptFriendRequest(
        currentUserId: String,
        newFriendUserId: String,
        relationship: Relationship,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // Skip if the relationship is no longer in the expected state or an accept is already in flight.
        if (relationship.type != FriendsConnectionStatus.FRIEND_REQUEST ||
            relationship.typeInfo.value == FriendsConnectionStatus.FRIENDS
        ) return

        // The UI is shown as FRIENDS optimistically while relationship.type stays FRIEND_REQUEST
        // until the call succeeds.
        relationship.typeInfo.value = FriendsConnectionStatus.FRIENDS

        NetworkCall<Void>().makeSuspendCall(
            AcceptFriendRequest(
                repository = socialRepository,
                currentUserId = currentUserId,
                friendUserId = newFriendUserId
            )
        ).apply {
            if (status == ApiResult.Status.SUCCESS) {
                relationship.type = FriendsConnectionStatus.FRIENDS
                onSuccess()
                trackFriendAction("friend_action_accept", newFriendUserId)
                return
            }
        }

        onFailure()
        // Rolls the displayed state back to the incoming request so accept or reject can be
        // retried.
        relationship.typeInfo.value = FriendsConnectionStatus.FRIEND_REQUEST
    }

    /**
     * This will reject a friend request directly without any dialog.
     * @param currentUserId The current user id
     * @param newFriendUserId The user id of the new friend
     * @param relationship The relationship data class with source of truth that is displayed.
     * @param onSuccess Callback provided to say the action was a success
     * @param onFailure Callback provided to say the request failed
     */
    private suspend fun rejectFriendRequest(
        currentUserId: String,
        newFriendUserId: String,
        relationship: Relationship,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // Skip if the relationship is no longer in the expected state or a reject is already in flight.
        if (relationship.type != FriendsConnectionStatus.FRIEND_REQUEST ||
            relationship.typeInfo.value == FriendsConnectionStatus.NONE
        ) return

        // Rejecting hides the request right away; relationship.type still reads FRIEND_REQUEST
        // until the server confirms.
        relationship.typeInfo.value = FriendsConnectionStatus.NONE

        NetworkCall<Void>().makeSuspendCall(
            RejectFriendRequestCoroutine(
                socialRepository = socialRepository,
                currentUserId = currentUserId,
                friendUserId = newFriendUserId
            )
        ).apply {
            if (status == ApiResult.Status.SUCCESS) {
                relationship.type = FriendsConnectionStatus.NONE
                onSuccess()
                trackFriendAction("friend_action_deny", newFriendUserId)
                return
            }
        }

        onFailure()
        // On failure the incoming request is shown again, matching the unchanged
        // relationship.type.
        relationship.typeInfo.value = FriendsConnectionStatus.FRIEND_REQUEST
    }

    /**
     * This is to cancel a pending friend request for this user
     * @param currentUserId The current user id
     * @param newFriendUserId The user id of the new friend
     * @param relationship The relationship data class with source of truth that is displayed.
     * @param onSuccess Callback provided to say the action was a success
     * @param onFailure Callback provided to say the request failed
     */
    private suspend fun cancelFriendRequest(
        currentUserId: String,
        newFriendUserId: String,
        relationship: Relationship,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // Skip if the request is no longer pending or a cancel is already in flight.
        if (relationship.type != FriendsConnectionStatus.PENDING ||
            relationship.typeInfo.value == FriendsConnectionStatus.NONE
        ) return

        // Optimistic removal of the pending request; relationship.type remains PENDING until the
        // cancel succeeds.
        relationship.typeInfo.value = FriendsConnectionStatus.NONE

        NetworkCall<Void>().makeSuspendCall(
            CancelFriendRequest(
                repository = socialRepository,
                currentUserId = currentUserId,
                friendUserId = newFriendUserId
            )
        ).apply {
            if (status == ApiResult.Status.SUCCESS) {
                relationship.type = FriendsConnectionStatus.NONE
                onSuccess()
                trackFriendAction("friend_action_cancel", newFriendUserId)
                return
            }
        }

        // Here the displayed state is restored before onFailure runs, so the callback already sees
        // PENDING; the other actions call onFailure first.
        relationship.typeInfo.value = FriendsConnectionStatus.PENDING
        onFailure()
    }

    /**
     * Runs one connection action for the signed-in user. Each action only proceeds when
     * relationship.type matches the state it starts from, so a repeated or stale tap does nothing
     * and neither callback fires.
     */
    suspend fun handleFriendAction(
        friendUserId: String,
        relationship: Relationship,
        friendConnectionAction: ConnectionAction,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {}
    ) {
        // With no stored user id nothing happens and neither callback is called.
        val userId = userRepository.getUserId() ?: return
        when (friendConnectionAction) {
            ConnectionAction.ACCEPT -> {
                acceptFriendRequest(
                    currentUserId = userId,
                    newFriendUserId = friendUserId,
                    relationship = relationship,
                    onSuccess = onSuccess,
                    onFailure = onFailure
                )
            }

            ConnectionAction.REJECT -> {
                rejectFriendRequest(
                    currentUserId = userId,
                    newFriendUserId = friendUserId,
                    relationship = relationship,
                    onSuccess = onSuccess,
                    onFailure = onFailure
                )
            }

            ConnectionAction.CANCEL -> {
                cancelFriendRequest(
                    currentUserId = userId,
                    newFriendUserId = friendUserId,
                    relationship = relationship,
                    onSuccess = onSuccess,
                    onFailure = onFailure
                )
            }

            // NUDGE makes no network call and never invokes onSuccess or onFailure; it only opens
            // the friend's profile with the nudge not triggered.
            ConnectionAction.NUDGE -> {
                socialNavigationManager.goToFriendsProfile(
                    userId = friendUserId,
                    deviceInfo = SocialProfileDecoratorSets.DETAILED
                )
            }

            ConnectionAction.SEND -> {
                sendFriendRequest(
                    currentUserId = userId,
                    newFriendUserId = friendUserId,
                    relationship = relationship,
                    onSuccess = onSuccess,
                    onFailure = onFailure
                )
            }
        }
    }

    /**
     * The event carries the current value of area, which may still be null if no caller has set
     * it.
     */
    private fun trackFriendAction(friendConnectionActionName: String, friendId: String) {
        FriendConnectionAnalytics(
            friendConnectionActionName = friendConnectionActionName,
            socialArea = area,
            friendId = friendId
        ).also(analyticsEventHandler::onFinished)
    }
}
