/*
 * Collects the view model's list, filter and details flows with lifecycle awareness. It then
 * renders RewardListScreen with adapters that send search and click events back to the view model,
 * and runs a route effect whenever the details value changes.
 */
package app.rewards.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.rewardlist.RewardListViewModel
import com.lanlevan.lanlevan.rewards.ui.rewardlist.views.NavigateUpReference

@Composable
fun showRewardList(viewModel: RewardListViewModel, onNavigateToDetailPage: RewardListEventHandler, onBackPressed: NavigateUpReference) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val filterState = viewModel.filterState.collectAsStateWithLifecycle()
    val detailsState = viewModel.detailsState.collectAsStateWithLifecycle()
    RewardListScreen(
        state = uiState.value,
        searchFilter = filterState.value,
        onSearch = RewardListCallback(viewModel),
        onBackPressed = onBackPressed,
        onDenominationClicked = DenominationClickAdapter(viewModel),
        onRewardClicked = RewardClickAdapter(viewModel)
    )
    // Reading the value here keys the effect below, so the effect restarts each time the details
    // state changes.
    val detailsValue = detailsState.value
    // rememberUpdatedState lets the running effect see the newest navigation callback without
    // restarting when only the callback changes.
    val currentHandler = rememberUpdatedState(onNavigateToDetailPage)
    // Handle each new details event with the latest navigation callback
    LaunchedEffect(detailsValue) {
        RewardListRouteEffect(viewModel, detailsState, currentHandler, null).invokeSuspend(Unit)
    }
}
