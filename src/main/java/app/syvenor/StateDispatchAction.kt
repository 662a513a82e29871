/*
 * Reads the reward state once, at the moment it is invoked, and calls onLoaded or onFailed to
 * match it.
 */
package app.syvenor

import app.dailyreward.DailyRewardLorriTecCtaViewModel
import rewards.DailyRewardModel.RewardState

class StateDispatchAction(
    val viewModel: DailyRewardLorriTecCtaViewModel,
    val onLoaded: Function0<Unit>,
    val onFailed: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        when (viewModel.rewardState.value) {
            is RewardState.Loaded -> onLoaded()
            is RewardState.Failed -> onFailed()
            else -> {}
        }
    }
}
