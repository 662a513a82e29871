package app.repos.continuations

class CurrentDailyRewardFetch (
    private val repository: DailyRewardRepository,
    private val userId: String
) {
    suspend fun getCurrentDailyReward(): Any? {
        // Runs with auth enabled.
        return repository.networkCallFactory.execute(useAuth = true) {
            val resolvedId = userId
            // The user id goes into the path unescaped, so a value containing "/" or "?" changes
            // the requested route.
            val url = "/daily-reward/user/${resolvedId}/game"
            repository.dailyRewardService.getDailyRewardStatus(
                url,
                "false"
            )
        }
    }
}
