/*
 * Gathers the DAOs, services and settings that daily-reward work needs, and offers two entry
 * points: clearing stored reward data and loading a user's reward info. Helper classes such as
 * StartDailyRewardGame take the whole repository and use its internal members directly, so those
 * fields are part of how it is used, not just construction details. Loading can first run
 * UpdateEligibilityLambda on the default context. It then returns UserEligibilityFlow built over
 * the user info read from the local SyncDao.
 */
package app.repos.continuations

import app.dailyreward3.DailyRewardApi
import api.rewards.RewardsApi
import app.celebrations.dao.DailyRewardDao
import app.dailyreward.datasource.DailyRewardRemoteDataSource
import app.dailyreward.reset.SyncDao
import app.dailyreward.remote.RetrofitUserInfoRemoteDataSource
import app.userdata2.UserInfo
import app.infra.CoroutineContextProvider
import app.result.NetworkExecutor
import app.user.repository.DefaultUserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository

class DailyRewardRepository(
    internal val localDataSource: SyncDao,
    internal val encryptedService: RewardsApi,
    internal val dailyRewardDao: DailyRewardDao,
    internal val coroutineContextProvider: CoroutineContextProvider,
    internal val networkCallFactory: NetworkExecutor,
    internal val userRepository: DefaultUserRepository,
    val dailyRewardService: DailyRewardApi,
    override val semaphores: SemaphoreRepository,
    override val remoteConfig: RemoteConfig,
    dailyRewardRemoteDataSource: DailyRewardRemoteDataSource,
    internal val userInfoRemoteDataSource: RetrofitUserInfoRemoteDataSource,
) : PromptSemaphoreProvider, RemoteConfigProvider {

    val dailyRewardRemote = DailyRewardRemote(dailyRewardRemoteDataSource.api)

    /** Logout: drops the stored daily rewards, the user's cached reward info and the games-played count. */
    suspend fun clearDailyRewardData() = withContext(coroutineContextProvider.ioContext) {
        dailyRewardDao.clearAll()
        // This step is skipped when no user id is known, so then only the stored rewards and the
        // play count are cleared.
        userRepository.getUserId()?.let { localDataSource.updateUserInfo(it, null) }
        localDataSource.resetNumberOfTimesPlayed()
    }

    suspend fun loadDailyRewards(refresh: Boolean, userId: String): Flow<UserInfo?> {
        if (refresh) {
            // The update finishes before the flow is built, so a refresh always completes before
            // this method returns.
            withContext(coroutineContextProvider.defaultContext()) {
                UpdateEligibilityLambda(this@DailyRewardRepository, userId).invoke()
            }
        }
        return UserEligibilityFlow(localDataSource.getUserInfo(userId), this, userId)
    }
}
