/*
 * Handles a successful redemption by first playing the celebration through the route's view model,
 * then navigating from reward detail to the success screen with the reward and redemption ids.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import navutils.navigateSafe
import app.rewards.detail.RewardDetailAction

class SuccessRedemptionHandler(
    private val route: RewardDetailRoute,
    private val view: ComposeView
) : (RewardDetailAction.SuccessfulRedemption) -> Unit {
    override fun invoke(action: RewardDetailAction.SuccessfulRedemption) {
        val vm = route.viewModel
        vm.playCelebration()
        val navController = view.findNavController()
        // The generated directions carry both ids as arguments to the success destination.
        val navDirections = RewardDetailRouteDirections.actionRewardDetailFragmentToSuccessfulRedemptionRoute(
            action.rewardId, action.redemptionId
        )
        navController.navigateSafe(navDirections, null)
    }
}
