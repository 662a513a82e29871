/*
 * Handler for ViewRewardDetails destinations that navigates along actionRewardDetail from
 * GlobalNavDirections, using the shared slide-right options.
 */
package com.lanlevan.lanlevan.rewards.ui.rewards.views

import androidx.compose.ui.platform.ComposeView
import com.lanlevan.lanlevan.GlobalNavDirections
import androidx.navigation.findNavController
import app.ui.util.NavigationHelper
import app.navigation.MainTabNavigator
import app.rewards.usepoints.RewardsDestination.ViewRewardDetails as RewardDetailsDestination

class NavigateToRewardDetailsHandler(
    private val view: ComposeView
) : (RewardDetailsDestination) -> Unit {

    override fun invoke(screen: RewardDetailsDestination) {
        // The first argument is always -1, so between calls only the destination's id changes what
        // is opened.
        NavigationHelper.navigate(
            view.findNavController(),
            GlobalNavDirections.actionRewardDetail(-1, screen.id),
            MainTabNavigator.slideRightOptions
        )
    }
}
