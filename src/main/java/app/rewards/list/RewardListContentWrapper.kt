/*
 * Delegates straight to showRewardList with the same view model, detail-page navigation handler
 * and back handler.
 */
package app.rewards.list

import androidx.compose.runtime.Composable
import app.rewardlist.RewardListViewModel
import com.lanlevan.lanlevan.rewards.ui.rewardlist.views.NavigateUpReference

@Composable
fun RewardListContentWrapper(viewModel: RewardListViewModel, onNavigateToDetailPage: RewardListEventHandler, onBackPressed: NavigateUpReference) {
    showRewardList(viewModel, onNavigateToDetailPage, onBackPressed)
}
