/*
 * Calls the daily reward DAO's delete-all method when invoked, returning its result.
 */
package app.repos.continuations

class ClearDailyRewardData(private val repository: DailyRewardRepository) {
    suspend operator fun invoke() = repository.dailyRewardDao.deleteAllDailyRewards()
}
