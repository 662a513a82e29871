/*
 * Builds leaderboard list items from an API result and emits them into a LiveData builder scope.
 * It reads and updates state on PersonalRecordLeaderboardsViewModel: the manual refresh trigger,
 * the highlighted rank, the expanded state per leaderboard and the ranking count. An error result
 * emits one error item that retries. A successful refresh emits either add-friend items or a live
 * source of leaderboard results for the current user. A null result matches no branch and emits
 * nothing.
 */
package app.social.viewmodels

import androidx.lifecycle.LiveDataScope
import app.apiHelper.ApiResult
import app.connectivity.ConnectionListener
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardDescriptor

class LeaderboardListCoroutine(
    private val listResult: ApiResult<List<LeaderboardDescriptor>>?,
    private val viewModel: PersonalRecordLeaderboardsViewModel,
    private val refresh: Boolean,
    private val leaderboard: LeaderboardDescriptor?,
): suspend (LiveDataScope<List<Any>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<List<Any>>) {
        // On error, an error item is chosen by connectivity, and both kinds retry through
        // refreshLeaderboards.
        if (listResult?.status == ApiResult.Status2.ERROR) {
            viewModel.manualRefreshTrigger.value = false // Reset manual trigger
            viewModel.clearHighlightedRank()
            if (ConnectionListener.isNetworkAvailable) {
                scope.emit(listOf(viewModel.createServerErrorItem { viewModel.refreshLeaderboards() }))
            } else {
                scope.emit(listOf(viewModel.createConnectionErrorItem { viewModel.refreshLeaderboards() }))
            }
        } else if (listResult?.status == ApiResult.Status2.SUCCESS || listResult?.status == ApiResult.Status2.ERROR) {
            // The selected leaderboard is collapsed before new results arrive, so stale rows don't
            // stay expanded.
            val selectedLeaderboardId = viewModel.getSelectedLeaderboardId()
            if(selectedLeaderboardId!= null) {
                viewModel.leaderboardResultsRepository.expandedState[selectedLeaderboardId] = false
            }
            // The ranking count restarts at zero for each new result set.
            viewModel.rankingCount = 0
            // When refresh is false, a successful result emits nothing, and the LiveData keeps its
            // previous items.
            if (refresh) {
                if (leaderboard == null) {
                    scope.emit(viewModel.buildAddFriendItems())
                } else {
                    val userId = viewModel.userRepository.getCurrentUser().getUserId()
                    if (userId != null) {
                        // emitSource keeps the LiveData following the results source until a later
                        // emit or emitSource replaces it.
                        scope.emitSource(viewModel.getLeaderboardResults(userId, leaderboard))
                    } else {
                        // If there is no signed-in user id, it falls back to the same add-friend
                        // items as a missing leaderboard.
                        scope.emit(viewModel.buildAddFriendItems())
                    }
                }
            }
        }
    }

}
