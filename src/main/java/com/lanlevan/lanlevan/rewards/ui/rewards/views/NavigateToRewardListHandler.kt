/*
 * Handler for ViewRewardList destinations that navigates from the rewards fragment to the reward
 * list fragment, copying the destination's category id, point limit and keyboard flag into the
 * action's arguments.
 */
package com.lanlevan.lanlevan.rewards.ui.rewards.views

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.ui.util.NavigationHelper
import app.navigation.MainTabNavigator
import app.rewards.usepoints.RewardsDestination.ViewRewardList as RewardListDestination

class NavigateToRewardListHandler(
    private val view: ComposeView
) : (RewardListDestination) -> Unit {

    override fun invoke(screen: RewardListDestination) {
        // The initial search term is not taken from the destination, so every list opened this way
        // starts with the same fixed term.
        NavigationHelper.navigate(
            view.findNavController(),
            RewardsFragmentDirections.actionRewardsFragmentToRewardListFragment(
                categoryId = screen.categoryId,
                pointLimit = screen.pointLimit,
                showKeyboard = screen.showKeyboard,
                initialSearchTerm = ""
            ),
            MainTabNavigator.slideRightOptions
        )
    }
}
