package rewards.viewmodels

class RedeemedRewardsRefresher(
  private val viewModel: MyRewardsViewModel,
  private val forceLoad: Boolean,
) {
  suspend operator fun invoke() {
    viewModel.loadingState.value = true
    viewModel.sharedPreferences.loadRedemptions(forceLoad)
    viewModel.repository.refreshRedemptions(viewModel.clock.now())
    // Reset only after both loads return; a thrown exception leaves loading true.
    viewModel.loadingState.value = false
  }
}
