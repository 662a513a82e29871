/*
 * Renders the rewards buckets screen from the current use-points and education state. Each screen
 * callback is wired to a view model method or adapter.
 */
package com.lanlevan.lanlevan.rewards.ui.rewards.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.rewards.featured.RewardsScreen
import app.rewards.usepoints.UsePointsState
import app.rewards.usepoints.UsePointsViewModel
import app.viewstate.EducationState

@Composable
private fun RewardsBucketsContent(
  viewModel: UsePointsViewModel,
  useRewardsState: State<UsePointsState>,
  eduState: State<EducationState>,
) {
  // Reading each State's value here makes this function recompose whenever either state changes.
  // The click handler is rebuilt on every recomposition.
  val handler = RewardsClickHandler(viewModel)
  RewardsScreen(useRewardsState.value,
      eduState.value,
      viewModel::onBucketClicked,
      RewardsCallbackAdapter(viewModel, 0),
      handler,
      viewModel::onViewAllClicked,
      viewModel::onRefreshRewards,
      viewModel::onRewardsEventComplete,
      viewModel::onEducationSnackbarComplete)
}
