/*
 * Exposes the current user's daily reward information as a flow: it reads the user id and, when
 * one exists, returns the reward repository's flow for it; otherwise it returns a flow of a single
 * null.
 */
package dailyreward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import app.repos.continuations.DailyRewardRepository
import app.user.repository.DefaultUserRepository
import app.userdata2.UserInfo

/*
 * Loads the daily reward information of the current user as a flow
 * */
class DailyRewardEligibilityUseCase(
    private val userRepository: DefaultUserRepository,
    private val dailyRewardRepository: DailyRewardRepository,
) {
    suspend fun getUserEligibility(forceRefresh: Boolean): Flow<UserInfo?> {
        val authToken = userRepository.getUserId() ?: return flowOf(null)
        // distinctUntilChanged drops consecutive equal UserInfo values, so downstream collectors
        // react only to real changes.
        return dailyRewardRepository.loadDailyRewards(forceRefresh, authToken).distinctUntilChanged()
    }
}
