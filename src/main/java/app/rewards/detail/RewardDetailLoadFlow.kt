/*
 * Refreshes the user through the view model's userRefresher, passing false.
 */
package app.rewards.detail

internal class RewardDetailLoadFlow(
  private val viewModel: RewardDetailViewModel,
) {
  suspend operator fun invoke() {
    viewModel.userRefresher.refreshUser(false)
  }
}
