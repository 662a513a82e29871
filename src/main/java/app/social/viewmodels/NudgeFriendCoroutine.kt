/*
 * Works out whether a friend can be nudged and tracks the nudge tap. The nudge share type comes
 * from the view model's use case applied to the friend's profile, wrapped in NudgeState.Nudge2 and
 * pushed to nudgeStateFlow.
 */
package app.social.viewmodels

import analytics2.AnalyticsEvent
import app.social.state.NudgeState
import kotlinx.coroutines.CoroutineScope
import rx.SelectionAction

class NudgeFriendCoroutine(private val viewModel: FriendRequestViewModel) : suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        // A null share type produces no state, so nudgeStateFlow keeps its current value.
        val nudgeState = viewModel.nudgeShareStateUseCase(viewModel.friendsProfile)?.let { nudgeShareType ->
            NudgeState.Nudge2(nudgeShareType)
        }

        nudgeState?.let { viewModel.nudgeStateFlow.value = it }
        // Both analytics events are tracked whether or not a nudge state was set.
        viewModel.analyticsEventHandler.track(AnalyticsEvent("friend_request_nudge"))
        viewModel.analyticsEventHandler.track(
            AnalyticsEvent(
                "friend_request_outbound_tapped",
                mapOf(
                    "friend_id" to viewModel.friendsProfile.userId,
                    "selection_action" to SelectionAction.NUDGE.analyticsName
                )
            )
        )
    }
}
