/*
 * Kind 0 logs an FAQ-link tap with the entry point name and then posts a deep link event. Kind 1
 * loads the first friends page if needed. Kind 2 records a closed disclaimer for the current user.
 * Any other kind refreshes club settings in viewModelScope.
 */
package app.referral.ui

import androidx.lifecycle.viewModelScope
import clubs.settings.ClubsSettingsViewModel
import app.events4.DoDeepLinkEvent
import app.referral.analytics.InviteFaqLinkTappedEvent
import app.me.viewmodels.InviteFriendsViewModel
import app.fetchshop.transition.FetchShopViewModel
import app.social.viewmodels.MultipleNewFriendsListComposeViewModel
import kotlinx.coroutines.launch

// Runs one of several view-model actions, selected by kind.
class ReloadActionRef(private val kind: Int, private val receiver: Any) : Function0<Unit> {

    public override fun invoke() {
        when (kind) {
            0 -> {
                (receiver as InviteFriendsViewModel).analyticsRecorder.onFinished(InviteFaqLinkTappedEvent(receiver.entryPoint.name))
                receiver.eventBus.post(DoDeepLinkEvent("exampleapp://faq"))
            }
            1 -> (receiver as MultipleNewFriendsListComposeViewModel).loadInitialPageIfNeeded()
            2 -> {
                val cUserId = (receiver as FetchShopViewModel).userRepository.getUserId()
                // With no user id, nothing is recorded and no coroutine is started.
                if (cUserId != null) {
                    receiver.viewModelScope.launch {
                        receiver.recordDisclaimerClosed(cUserId)
                    }
                }
            }
            else -> (receiver as ClubsSettingsViewModel).viewModelScope.launch {
                receiver.refreshSettings(true)
            }
        }
    }
}
