/*
 * Maps a flow of stored user-info entities to UserInfo, running an eligibility update first
 * whenever an entry's cache expiration has passed. collect wraps the caller's collector in
 * UserEligibilityMapper, so an expired entry reaches the collector only after the update call
 * returns.
 */
package app.repos.continuations

import app.userdata2.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.time.LocalDateTime
import java.time.ZoneOffset
import userinfo.UserInfoEntity

internal class UserEligibilityFlow(
    private val flow: Flow<UserInfoEntity?>,
    private val dailyRewardRepo: DailyRewardRepository,
    private val userId: String
) : Flow<UserInfo?> {

    class UserEligibilityMapper(
        private val flowCollector: FlowCollector<UserInfo?>,
        private val dailyRewardRepo: DailyRewardRepository,
        private val userId: String
    ) : FlowCollector<UserInfoEntity?> {
        override suspend fun emit(value: UserInfoEntity?) {
            val userInfo = value.toUserInfoOrNull()

            // Cached data has expired: refresh eligibility before emitting
            val cacheExpiration = userInfo?.cacheExpiration
            // Expiry is judged against the current UTC time; a null UserInfo or a null expiration
            // skips the update, but the value is still emitted, even when null.
            if (userInfo != null && cacheExpiration != null && cacheExpiration.isBefore(LocalDateTime.now(
                    ZoneOffset.UTC))) {
                val context = dailyRewardRepo.coroutineContextProvider.defaultContext()
                // The update runs on the provider's default context, and emit still waits for it
                // to finish.
                withContext(context) {
                    UpdateEligibilityLambda(dailyRewardRepo, userId)()
                }
            }

            flowCollector.emit(userInfo)
        }
    }

    override suspend fun collect(collector: FlowCollector<UserInfo?>) {
        flow.collect(UserEligibilityMapper(collector, dailyRewardRepo, userId))
    }
}
