/*
 * Wraps one receiver as a no-argument callback and picks its behaviour by the receiver's runtime
 * type. A FriendRequestViewModel shows a loading spinner and then starts an accept connection
 * action. A SweepsResultsViewModel records a page-view event with false as its third argument. Any
 * other receiver is cast to HelpCenterComposeViewModel and moved to the FAQ destination. The
 * receiver is fixed at construction, so each instance takes the same branch on every call.
 */
package app.social.friends

import app.helpcenter2.HelpCenterComposeViewModel
import app.helpcenter3.HelpCenterDestination
import app.social.ConnectionAction
import app.social.state.FriendRequestBottomSheetState
import app.social.SocialAction
import app.social.viewmodels.AddFriendAction
import app.social.viewmodels.FriendRequestViewModel
import app.social.viewmodels.ResetStateAction
import zenvidex.RedemptionAnalyticsSource
import zenvidex.SweepsEvent
import zenvidex.SweepsResultsViewModel

class AcceptRequestReference(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        // A receiver of any other type makes the cast in the last branch throw ClassCastException.
        when (receiver) {
            is FriendRequestViewModel -> {
                val socialAction = SocialAction.ACCEPT
                val localizedDescription = receiver.localizationManager.getString(socialAction.getLoadingDescriptionResourceId())
                val _buttonStateFlow = receiver._buttonStateFlow
                val reference = FriendRequestBottomSheetState.ShowSpinner(localizedDescription)
                // The spinner state is written before the connection action is started.
                // AddFriendAction and ResetStateAction both wrap this same view model and are
                // passed as the action's two follow-up callbacks.
                _buttonStateFlow.value = reference
                val friendsProfile = receiver.friendsProfile
                receiver.performFriendConnectionAction(friendsProfile.friendUserId, friendsProfile.relationship, ConnectionAction.ACCEPT, AddFriendAction(receiver), ResetStateAction(receiver))
            }
            is SweepsResultsViewModel -> {
                val args = receiver.args
                val itemId = args.id
                val eventSource = args.source
                // An empty source falls back to the deeplink analytic key. For example, "" is
                // logged as that key, while "home" is logged unchanged.
                val source = if (eventSource.isEmpty()) RedemptionAnalyticsSource.Deeplink.getAnalyticKey() else eventSource
                val event = SweepsEvent.PageViewed(itemId, source, false)
                receiver.analytics.track(event)
            }
            else -> {
                (receiver as HelpCenterComposeViewModel).mutableState.value = HelpCenterDestination.FaqDestination
            }
        }
    }
}
