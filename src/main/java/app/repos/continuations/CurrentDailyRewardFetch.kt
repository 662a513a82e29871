/*
 * Fetches one user's current daily reward by building a per-user game URL and calling the
 * repository's service inside its network call wrapper, which returns the DataState result.
 */
package app.repos.continuations

import app.environment.DataState
import com.lanlevan.lanlevan.dailyreward.models.DailyReward

class CurrentDailyRewardFetch (
    private val repository: DailyRewardRepository,
    private val userId: String
) {
    suspend fun getCurrentDailyReward(): DataState<DailyReward> {
        // Runs with auth enabled (NetworkExecutor's first parameter).
        return repository.networkCallFactory.execute(true) {
            val resolvedId = userId
            // For example, a userId of "42" yields "/daily-reward/user/42/game".
            val url = "/daily-reward/user/${resolvedId}/game"
            repository.dailyRewardService.getDailyRewardStatus(
                url,
                "false"
            )
        }
    }
}
