/*
 * Runs a bulk accept-all or deny-all on the current user's received friend requests. On a
 * StatusState response it logs an analytics event and posts clear, reset and refresh events.
 * Otherwise it rebuilds the received tab state from the view model's cached response. Only
 * ACCEPT_ALL and DENY_ALL make a call; any other operation gets a null response and takes the
 * rebuild branch.
 */
package app.social.viewmodels

import analytics2.AnalyticsEvent
import app.environment.DataState
import app.events3.ClearEvent
import app.events3.RefreshEvent
import app.events3.ResetEvent
import app.repos.continuations.AcceptAllFriendRequests
import app.repos.continuations.DenyAllFriendRequests
import app.social.state.ReceivedTabState
import com.lanlevan.lanlevan.social.events.friendrequesthub.FriendRequestHubOperation as BulkAction

class AcceptDenyAllToastAction(
    private val hubViewModel: FriendRequestHubViewModel,
    private val action: BulkAction
) {
    suspend operator fun invoke() {
        // With no user id, no request is sent and no state or event changes.
        val userId = hubViewModel.userRepository.getUserId() ?: return

        val response: DataState<*>? = when (action) {
            BulkAction.ACCEPT_ALL ->
                AcceptAllFriendRequests(hubViewModel.socialRepository, userId)()
            BulkAction.DENY_ALL ->
                DenyAllFriendRequests(hubViewModel.socialRepository, userId)()
            else -> null
        }

        // Only a StatusState counts as success here; null or any other DataState falls through to
        // the rebuild branch.
        when (response) {
            is DataState.StatusState<*> -> {
                val eventName = when (action) {
                    BulkAction.ACCEPT_ALL -> "accept_all_selected_incoming_friend_requests"
                    BulkAction.DENY_ALL -> "deny_all_selected_incoming_friend_requests"
                    else -> null
                }
                if (eventName != null) {
                    // The logged count is the cached response's totalCount, and it is null when no
                    // response is cached.
                    val receivedCount = hubViewModel.receivedResponse?.totalCount
                    hubViewModel.analyticsEventHandler.onFinished(AnalyticsEvent(
                        name = eventName,
                        properties = mapOf("selected_users_count" to receivedCount)
                    ))
                }
                // The events go out in a fixed order: clear, then reset, then refresh.
                hubViewModel.eventBus.post(ClearEvent())
                hubViewModel.eventBus.post(ResetEvent())
                hubViewModel.eventBus.post(RefreshEvent())
            }
            else -> {
                // If no received response is cached, the tab state is left as it was.
                hubViewModel.receivedResponse?.let {
                    hubViewModel.receivedTabState.value = ReceivedTabState.ReceivedSuccess(
                        totalCount = it.totalCount,
                        receivedFriendRequestHubResponse = it
                    ).also { state -> state.hasMore = it.nextPage == null }
                }
            }
        }
    }
}
