package app.rewards.network

/** The rewards backend as RewardBffRemoteDataSource implements it (raw service responses). */
interface RewardBffRemoteSource {
    suspend fun getSweepResults(userId: String, sweepstakeId: String): Any

    suspend fun getUsePoints(userId: String): Any
}
