/*
 * Builds, as a function of a loading flag, the LiveData for one leaderboard. It takes the ids from
 * the descriptor and the year, board type and repository from the view model, and creates a
 * LeaderboardResource. Repeated equal results are then dropped before the stream goes through
 * Transformations.b with a LeaderboardLoadStateHandler.
 */
package app.social.viewmodels

import androidx.lifecycle.Transformations
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardDescriptor
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardResponse
import app.apiHelper.ApiResult
import app.repos.continuations.LeaderboardResource

// Builds the leaderboard LiveData for the given user and descriptor
class LeaderboardLiveDataFunction(
    private val viewModel: LeaderboardViewModel,
    private val userId: String,
    private val descriptor: LeaderboardDescriptor
) : Function1<Boolean, androidx.lifecycle.LiveData<ApiResult<LeaderboardResponse>>> {
    override fun invoke(loading: Boolean): androidx.lifecycle.LiveData<ApiResult<LeaderboardResponse>> {
        val leaderboardId = descriptor.baseLeaderboardId
        // Year and board type are read from the view model on each call, so every new LiveData
        // uses their current values.
        val year = viewModel.year
        val isRedemptionReferralBoard = viewModel.isRedemptionReferralBoard
        val repository = viewModel.leaderboardRepository
        val date = descriptor.dateKey
        val liveData = LeaderboardResource(
            repository = repository,
            isRedemptionReferralBoard = isRedemptionReferralBoard,
            userId = userId,
            leaderboardId = leaderboardId,
            date = date,
            year = year,
            s3ImagePath = repository.s3ImagePath
        ).liveData
        // Passes a result on only when it differs from the previous one.
        val mappedErrorToResponse = Transformations.distinctUntilChanged(liveData)
        return Transformations.b(mappedErrorToResponse, LeaderboardLoadStateHandler(viewModel, userId, descriptor))
    }
}
