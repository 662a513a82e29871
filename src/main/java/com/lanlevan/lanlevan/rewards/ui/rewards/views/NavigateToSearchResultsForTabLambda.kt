package com.lanlevan.lanlevan.rewards.ui.rewards.views

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.navigation.MainTabNavigator
import app.screen.Results
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.NavGraphMainDirections

/**
 * Opens the sweepstake results screen (SweepResultFragment) for the redemption's sweepstake; the
 * source goes as its analytics key.
 */
class NavigateToSearchResultsForTabLambda(
    private val view: ComposeView
) : (Results) -> Unit {
    override fun invoke(screen: Results) {
        // The source's analyticKey is passed, not the source itself. The view must sit under a nav
        // host.
        NavigationHelper.navigate(
            view.findNavController(),
            NavGraphMainDirections.sweepResultAction(screen.sweepstakeId, screen.source.analyticKey),
            MainTabNavigator.slideRightOptions
        )
    }
}
