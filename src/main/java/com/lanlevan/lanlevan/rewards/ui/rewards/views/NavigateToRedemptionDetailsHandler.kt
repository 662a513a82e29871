/*
 * Handler for Details events that navigates from the rewards fragment to the redemption detail
 * fragment, carrying the event's redemptionId and using the shared slide-right options.
 */
package com.lanlevan.lanlevan.rewards.ui.rewards.views

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.screen.Details
import app.ui.util.NavigationHelper
import app.navigation.MainTabNavigator

class NavigateToRedemptionDetailsHandler(private val view: ComposeView) : (Details) -> Unit {
    override fun invoke(navState: Details) {
        // Arguments are passed by name, so reordering the generated parameters does not change
        // which value lands where.
        NavigationHelper.navigate(
            navController = view.findNavController(),
            directions = RewardsFragmentDirections.actionRewardsFragmentToRedemptionDetailFragment(
                redemptionId = navState.redemptionId
            ),
            navOptions = MainTabNavigator.slideRightOptions
        )
    }
}
