/*
 * Starts the given daily-reward game for a user and returns the result of startDailyReward
 * unchanged.
 */
package app.repos.continuations

internal class StartDailyRewardGame(
    private val repository: DailyRewardRepository,
    private val userId: String,
    private val gameId: String
) {
    suspend operator fun invoke() =
        repository.dailyRewardService.startDailyReward(
            path = "/daily-reward/user/$userId/game/$gameId/start",
            forceJwt = false.toString()
        )
}
