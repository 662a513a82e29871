/*
 * Turns each leaderboard ApiResult into the list of items to show. The view model's refresh flag
 * mirrors the result's loading status before any items are chosen.
 */
package app.social.viewmodels

import app.apiHelper.ApiResult
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardDescriptor
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardResponse

// Below 25 rankings items are always built; otherwise only for a successful, non-empty result.
class LeaderboardLoadStateHandler(
    private val viewModel: LeaderboardViewModel,
    private val leaderboardKey: String,
    private val leaderboard: LeaderboardDescriptor,
) : Function1<ApiResult<LeaderboardResponse>, Any> {

    override fun invoke(result: ApiResult<LeaderboardResponse>): Any {
        // This is set on every result, before the branch, and is true only while the status is
        // LOADING.
        viewModel.isRefreshing.value = result.status == ApiResult.Status.LOADING
        // The count is read again from the view model on every call, so the rule can change
        // between results.
        val rankingCount = viewModel.rankingCount
        return if (rankingCount < 25) {
            viewModel.buildLeaderboardItems(leaderboardKey, result, leaderboard)
        } else if (result.isSuccess && !result.data?.rankings.isNullOrEmpty()) {
            viewModel.buildLeaderboardItems(leaderboardKey, result, leaderboard)
        } else {
            // With rankingCount 30 and a failed or empty result, an empty list is returned and
            // buildLeaderboardItems is not called.
            emptyList<Any>()
        }
    }
}
