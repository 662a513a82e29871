/*
 * Refreshes rewards by passing false to refreshRewardsBff; the cast throws unless the repository
 * is a DefaultRewardsRepository.
 */
package app.rewards.usepoints

import rewards.redemption3.DefaultRewardsRepository

internal class UsePointsStateFunction(
    private val viewModel: UsePointsViewModel
) {
    suspend operator fun invoke() {
        (viewModel.rewardsRepository as DefaultRewardsRepository).refreshRewardsBff(false)
    }
}
