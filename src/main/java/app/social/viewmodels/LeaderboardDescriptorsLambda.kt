/*
 * Maps a leaderboard ApiResult to LiveData that follows the view model's selected leaderboard.
 * distinctUntilChanged skips a repeat of the same selection, and switchMap builds a new source for
 * each selection through LeaderboardDescriptorLambda, dropping the previous one.
 */
package app.social.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import app.apiHelper.ApiResult
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardDescriptor

class LeaderboardDescriptorsLambda(
    private val viewModel: LeaderboardViewModel, private val enabled: Boolean?
) : Function1<ApiResult<List<LeaderboardDescriptor?>>, LiveData<Any?>> {
    override fun invoke(result: ApiResult<List<LeaderboardDescriptor?>>): LiveData<Any?> {
        return viewModel.selectedLeaderboard.distinctUntilChanged()
            .switchMap(LeaderboardDescriptorLambda(viewModel, result, enabled))
    }
}
