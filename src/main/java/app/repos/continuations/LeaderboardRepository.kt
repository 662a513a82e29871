package app.repos.continuations

import api.rewards.RewardsApi
import app.network.ExecutorProvider
import app.social.dao.LeaderboardDao

class LeaderboardRepository(
    val leaderboardDao: LeaderboardDao,
    val encryptedService: RewardsApi,
    val appExecutors: ExecutorProvider
) {
    // Per leaderboard id: whether the last fetched page held fewer rankings than a full page
    val pageFullFlags: MutableMap<String, Boolean> = mutableMapOf<String, Boolean>()
    /**
     * When set, the next non-clearing leaderboard save deletes all stored rankings first and then
     * resets this flag.
     */
    var needsClear: Boolean = false
}
