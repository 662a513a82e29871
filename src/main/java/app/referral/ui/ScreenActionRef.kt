/*
 * Chooses by kind among four actions: logging an invite page load, resetting and reloading a
 * friends list, sending FAQ navigation for a shop, or leaving a club.
 */
package app.referral.ui

import androidx.lifecycle.viewModelScope
import clubs.settings.ClubsSettingsViewModel
import app.referral.analytics.InvitePageLoadedEvent
import app.me.viewmodels.InviteFriendsViewModel
import app.shop.navigation.ShopNavigationEvent
import app.fetchshop.transition.FetchShopViewModel
import app.social.viewmodels.MultipleNewFriendsListComposeViewModel
import kotlinx.coroutines.launch

// Runs one of several view-model actions, selected by kind.
class ScreenActionRef(private val kind: Int, private val receiver: Any) : Function0<Unit> {
    public override fun invoke() {
        when (kind) {
            0 -> {
                (receiver as InviteFriendsViewModel).analyticsRecorder.onFinished(
                    InvitePageLoadedEvent(
                        receiver.entryPoint.name,
                    ),
                )
            }
            1 -> {
                (receiver as MultipleNewFriendsListComposeViewModel).readOnlyUiState.value.isLoadingMore = false
                val paginator = receiver.paginator
                paginator.currentKey = paginator.initialKey
                receiver.error = null
                receiver.loadInitialPageIfNeeded()
            }
            // Assigning uiDataNavigator emits OnFAQ, with faqId appended to the article link.
            2 -> {
                (receiver as FetchShopViewModel).uiDataNavigator.value = ShopNavigationEvent.OnFAQ("exampleapp://viewarticle?subAction=" + receiver.faqId)
            }
            else -> {
                (receiver as ClubsSettingsViewModel).viewModelScope.launch(receiver.coroutineContextProvider.io()) {
                    // leaveClub runs on the provider's io context inside viewModelScope.
                    receiver.leaveClub()
                }
            }
        }
    }
}
