/*
 * On invoke, asks the route's view model to redeem the selected reward, then launches a coroutine
 * in the given scope to hide the bottom sheet.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import app.navigation4.GlobalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExitRewardDetailHandler(
    private val route: RewardDetailRoute,
    private val scope: CoroutineScope,
    private val refreshSource: GlobalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        val vm = route.viewModel
        vm.redeemSelectedReward()
        scope.launch { DelayedRefreshCoroutine(refreshSource) }
    }
}
