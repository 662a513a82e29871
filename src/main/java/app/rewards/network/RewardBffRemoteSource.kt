package app.rewards.network

/**
 * The rewards BFF calls DefaultRewardsRepository makes through RewardBffRemoteDataSource.
 */
interface RewardBffRemoteSource {
    /**
     * Each call returns Any, so callers must cast the result to the type they expect.
     */
    suspend fun getSweepResults(userId: String, sweepstakeId: String): Any

    suspend fun getUsePoints(userId: String): Any

    suspend fun getRewardCatalog(): Any
}
