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
     * Each call goes through the network executor, so callers get the response as a DataState
     * (typed Any by the interface).
     */
    override suspend fun getSweepResults(
        userId: String,
        sweepstakeId: String
    ): Any = networkCallFactory.execute(false) {
        rewardBffService.getSweepstakeResults(id = sweepstakeId, userId = userId, showError = "false")
    }

    override suspend fun getUsePoints(userId: String): Any = networkCallFactory.execute(false) {
        rewardBffService.getRewardsHome(userId, "false")
    }

    /** The rewards home of the signed-in user (the id the user repository holds). */
    override suspend fun getRewardCatalog(): Any = getUsePoints(userRepository.getUserId().orEmpty())
}
