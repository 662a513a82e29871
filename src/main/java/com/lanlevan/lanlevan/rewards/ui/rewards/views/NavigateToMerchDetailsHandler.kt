/*
 * Function object that turns a Merch screen event into navigation to the redeemed-merch details
 * destination, passing the event's merchId and using the shared slide-right options.
 */
package com.lanlevan.lanlevan.rewards.ui.rewards.views

import androidx.compose.ui.platform.ComposeView
import com.lanlevan.lanlevan.NavGraphMainDirections
import androidx.navigation.findNavController
import app.screen.Merch
import app.ui.util.NavigationHelper
import app.navigation.MainTabNavigator

class NavigateToMerchDetailsHandler(
    private val view: ComposeView
) : (Merch) -> Unit {

    /**
     * Only merchId is read from the screen; nothing else on the event affects where navigation
     * goes.
     */
    override fun invoke(screen: Merch) {
        NavigationHelper.navigate(
            view.findNavController(),
            NavGraphMainDirections.rewardRedeemedMerchDetailsAction(screen.merchId),
            MainTabNavigator.slideRightOptions
        )
    }
}
