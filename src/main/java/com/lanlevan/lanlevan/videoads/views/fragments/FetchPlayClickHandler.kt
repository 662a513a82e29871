/*
 * Records the auto-navigate analytics event, sets the social tab's feed source to Play with the
 * receipt CTA source, and posts a FetchPlayNavigation action to uiState, which
 * FetchPlayStateHandler turns into navigation and then resets. The Bundle argument is not read.
 */
package com.lanlevan.lanlevan.videoads.views.fragments

import android.os.Bundle
import browse.analytics.FetchPlayVideoAutoNavigateAnalytics
import app.home.FeedSource
import rewards.ReceiptCtaSource
import social.SocialNavigationManager
import videoads.NavigationAction

/**
 * Tracks the auto-navigate event and requests navigation to the social tab.
 */
class FetchPlayClickHandler(
    private val fragment: FetchPlayVideoFragment,
) : (Bundle) -> Unit {
    override fun invoke(it: Bundle) {
        val viewModel = FetchPlayVideoFragment.getViewModel(fragment)
        
        viewModel.analyticsEventHandler.track(FetchPlayVideoAutoNavigateAnalytics.AUTO_NAVIGATE)
        
        // The capacity of 0 is only a sizing hint, and the bundle still grows to hold its one
        // initialArea entry.
        val navBundle = Bundle(0).apply {
            putSerializable("initialArea", SocialNavigationManager.parseSocialArea("fetchPlay"))
        }
        
        viewModel.socialTabSwitchRepository.update(
            FeedSource.Play(ReceiptCtaSource.RECEIPT_CTA),
        )
        
        val navAction = NavigationAction.FetchPlayNavigation(navBundle)
        viewModel.uiState.value = navAction
    }
}
