package rewards.viewmodels

class RedeemedRewardsRefresher(
  private val viewModel: MyRewardsViewModel,
  private val forceLoad: Boolean,
) {
  suspend operator fun invoke() {
    viewModel.loadingState.value = true
    try {
      viewModel.sharedPreferences.loadRedemptions(forceLoad)
      viewModel.repository.refreshRedemptions(viewModel.clock.now())
    } finally {
      // Reset once both loads return or either one throws.
      viewModel.loadingState.value = false
    }
  }
}
