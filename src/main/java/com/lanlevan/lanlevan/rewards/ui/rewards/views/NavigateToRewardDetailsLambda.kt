package com.lanlevan.lanlevan.rewards.ui.rewards.views

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.navigation.MainTabNavigator
import app.screen.Reward
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.GlobalNavDirections

/**
 * Opens the reward detail screen of a redeemed sweepstake, as NavigateToRewardDetailsHandler does
 * for a reward id.
 */
class NavigateToRewardDetailsLambda(
    private val view: ComposeView
) : (Reward) -> Unit {
    override fun invoke(screen: Reward) {
        // The nav controller comes from the compose view, so the view must sit under a nav host
        // when tapped.
        NavigationHelper.navigate(
            view.findNavController(),
            GlobalNavDirections.actionRewardDetail(-1, screen.sweepstakeId),
            MainTabNavigator.slideRightOptions
        )
    }
}
