/*
 * Runs a forced refresh. It sets isRefreshing, refreshes redemptions and then rewards in sequence,
 * and then clears the flag.
 */
package app.rewards.ui

class RefreshRewardsCoroutine(
    private val viewModel: RewardsLandingViewModel
) {
    suspend fun invoke() {
        viewModel.isRefreshing.value = true
        viewModel.redemptions.refresh(force = true)
        viewModel.rewards.refreshRewardsBff(force = true)
        viewModel.isRefreshing.value = false
    }
}
