/*
 * Wraps a receiver as an error callback chosen by runtime type. A FriendRequestViewModel hides the
 * request sheet. A SweepsResultsViewModel logs a page view with true as its third argument. Any
 * other receiver is cast to HelpCenterComposeViewModel and shown the support video destination.
 */
package app.social.friends

import app.helpcenter2.HelpCenterComposeViewModel
import app.helpcenter3.HelpCenterDestination
import app.social.state.FriendRequestBottomSheetState
import app.social.viewmodels.FriendRequestViewModel
import zenvidex.RedemptionAnalyticsSource
import zenvidex.SweepsEvent
import zenvidex.SweepsResultsViewModel

class ErrorActionReference(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        if (receiver is FriendRequestViewModel) {
            val state = FriendRequestBottomSheetState.HideSheet
            receiver._buttonStateFlow.value = state
        } else if (receiver is SweepsResultsViewModel) {
            val gson = receiver.args
            val itemId = gson.id
            val eventSource = gson.source
            // This uses the same empty-source fallback to the deeplink key as
            // AcceptRequestReference; the two differ only in the true flag on the event.
            val context = if (eventSource.isEmpty()) RedemptionAnalyticsSource.Deeplink.getAnalyticKey() else eventSource
            val analytics = receiver.analytics
            val event = SweepsEvent.PageViewed(itemId, context, true)
            analytics.track(event)
        } else {
            (receiver as HelpCenterComposeViewModel).mutableState.value = HelpCenterDestination.SupportVideoDestination
        }
    }
}
