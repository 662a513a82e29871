/*
 * Draws the video overlay, taking its visibility and auto-navigate values from two shared
 * MutableState flags that FetchPlayStateHandler writes, and wires its callbacks to the fragment's
 * view model. A tap or an auto-navigation tracks an analytics event, sets the social feed source
 * and posts FetchPlayNavigation to uiState, and the state handler then does the navigation. When
 * the overlay becomes visible, a viewed event is tracked.
 */
package com.lanlevan.lanlevan.videoads.views.fragments

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import browse.analytics.BrowseGamesButtonTappedAnalytics
import browse.analytics.BrowseGamesButtonViewedAnalytics
import browse.analytics.FetchPlayVideoAutoNavigateAnalytics
import app.home.FeedSource
import player.FetchPlayVideoOverlay
import rewards.ReceiptCtaSource
import social.SocialNavigationManager
import videoads.NavigationAction

/**
 * Composable content that shows [FetchPlayVideoOverlay] and forwards its callbacks to the view model.
 */
class FetchPlayContent(
    private val fragment: FetchPlayVideoFragment,
    private val firstFlag: MutableState<Boolean>,
    private val secondFlag: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Each callback looks up the view model when it fires instead of capturing it, so it uses
        // whatever getViewModel returns at that moment.
        FetchPlayVideoOverlay(
            overlayVisible = firstFlag.value,
            autoNavigate = secondFlag.value,
            onOpenSocial = {
                FetchPlayVideoFragment.getViewModel(fragment).onRedirectBeforeFinishing()
            },
            onFetchPlayAction = { isAutoNavigate ->
                val viewModel = FetchPlayVideoFragment.getViewModel(fragment)
                val analyticEvent = if (isAutoNavigate) {
                    // Auto-navigation logs the same event that FetchPlayClickHandler logs, and a
                    // manual tap logs the browse-games tap instead. After that, both paths
                    // navigate in the same way.
                    FetchPlayVideoAutoNavigateAnalytics.AUTO_NAVIGATE
                } else {
                    BrowseGamesButtonTappedAnalytics.BROWSE_GAMES_BUTTON_TAPPED
                }
                viewModel.analyticsEventHandler.track(analyticEvent)
                
                val navBundle = Bundle(0).apply {
                    putSerializable("initialArea", SocialNavigationManager.parseSocialArea("fetchPlay"))
                }
                
                viewModel.socialTabSwitchRepository.update(
                    FeedSource.Play(ReceiptCtaSource.RECEIPT_CTA),
                )
                
                viewModel.uiState.value = NavigationAction.FetchPlayNavigation(navBundle)
            },
            onOverlayVisible = {
                FetchPlayVideoFragment.getViewModel(fragment).analyticsEventHandler.track(
                    BrowseGamesButtonViewedAnalytics.BROWSE_GAMES_BUTTON_VIEWED
                )
            },
        )
    }
}
