package app.rewards.network

import app.result.NetworkExecutor
import userapi.UserRepository
import rewards2.RewardsApi

class RewardBffRemoteDataSource(
    private val rewardBffService: RewardsApi,
    private val userRepository: UserRepository,
    private val networkCallFactory: NetworkExecutor
) : RewardBffRemoteSource {

    /**
     * The userId is passed in by the caller; the injected user repository is not consulted here.
     */
    override suspend fun getSweepResults(
        userId: String,
        sweepstakeId: String
    ): Any {
        // The raw service response is returned as Any with no wrapping into a DataState.
        return rewardBffService.getSweepstakeResults(
            userId,
            sweepstakeId,
            "false",
        )
    }

    override suspend fun getUsePoints(userId: String): Any {
        return rewardBffService.getRewardsHome(
            userId,
            "false"
        )
    }
}
