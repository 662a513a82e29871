/*
 * Handles navigation from the video screen to the social tab's "fetchPlay" area. openSocialTab
 * sends an auto-navigate analytics result and notifies the tab-switch handler with a Play feed
 * source. It then publishes a ToFetchPlay action that carries a navigation bundle. Observers read
 * the debounced uiStateFlow, and other classes such as ManualNavigationCoroutine also write
 * uiState directly.
 */
package videoads.viewmodels

import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.social.SocialNavigationManager
import app.rewards.model.RewardSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import app.listeners.ResultListener
import app.infra.CoroutineContextProvider
import app.home.FeedSource
import browse.analytics.FetchPlayVideoAutoNavigateAnalytics
import sync.handlers.EventHandler
import videoads.NavigationAction
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import semaphores.SemaphoreFlagRepository

class FetchPlayVideoViewModel(
    val coroutineContextProvider: CoroutineContextProvider,
    val analyticsEventHandler: ResultListener,
    val socialNavigationManager: SocialNavigationManager,
    flagsUseCase: SemaphoreFlagRepository,
    val socialTabSwitchRepository: EventHandler,
) : ViewModel(), FlagsProvider {

    override val featureFlags: FeatureFlags = flagsUseCase
    val uiState: MutableStateFlow<NavigationAction> = MutableStateFlow(NavigationAction.NoNavigation)
    /**
     * Debounced by 100 ms, so writes that come quickly one after another reach collectors only as
     * the last value.
     */
    val uiStateFlow = uiState.debounce(100)

    fun openSocialTab() {
        analyticsEventHandler.onFinished(FetchPlayVideoAutoNavigateAnalytics.AUTO_NAVIGATE)
        // The bundle starts with zero capacity and holds only the parsed area under "initialArea".
        val bundle = Bundle(0).apply {
            putSerializable(
                "initialArea",
                socialNavigationManager.parseSocialArea("fetchPlay"),
            )
        }
        socialTabSwitchRepository.onEvent(FeedSource.Play(RewardSource.RECEIPT_CTA))
        uiState.value = NavigationAction.ToFetchPlay(navBundle = bundle)
    }
}
