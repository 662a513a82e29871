/*
 * Requests one user's daily-reward record for a single game and returns the call factory's Result
 * unchanged.
 */
package app.repos.continuations

internal suspend fun getSpecificGameCoroutine(
    dailyRewardRepo: DailyRewardRepository,
    userId: String,
    gameId: String
): Result<NetworkGameInviteResponse, NetworkResponse> {

    // The service call is handed to execute as a lambda rather than run directly.
    return dailyRewardRepo.networkCallFactory.execute(true) {
        dailyRewardRepo.dailyRewardService.getDailyReward(
            "/daily-reward/user/$userId/game/$gameId", "false"
        )
    }
}
