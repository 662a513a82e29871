/*
 * Looks up the celebration linked to the current daily reward. It reads the stored auth token,
 * runs CurrentDailyRewardFetch on the reward repository's default context, and only when the
 * result carries data picks the animation or celebration id by the requested type and loads that
 * celebration from the celebrations repository.
 */
package dailyreward

import celebration.CelebrationType
import com.eldatra.celebrations.data.api.models.Celebration
import com.lanlevan.lanlevan.dailyreward.models.DailyReward
import app.environment.DataState
import kotlinx.coroutines.withContext
import app.repos.continuations.CelebrationsRepository
import app.repos.continuations.CurrentDailyRewardFetch
import app.repos.continuations.DailyRewardRepository
import app.user.repository.DefaultUserRepository

class DailyRewardGetCelebrationUseCase constructor(
    private val dailyRewardRepository: DailyRewardRepository,
    private val userRepository: DefaultUserRepository,
    private val celebrationsRepository: CelebrationsRepository
) {
    suspend operator fun invoke(type: CelebrationType): Celebration? {
        // Without a stored auth token no fetch happens and the result is null.
        val authToken = userRepository.userStore.getAuthToken() ?: return null
        val reward =
            withContext(
                dailyRewardRepository.coroutineContextProvider.defaultContext(),
                CurrentDailyRewardFetch(
                    dailyRewardRepository,
                    authToken,
                    null
                )
            )
        // Any state other than a with-data state yields null.
        if (reward !is DataState.StatusState.WithDataState<*>) {
            return null
        }
        // The cast expects a DailyReward as the data; any other type throws ClassCastException.
        val rewardVal = reward.data as DailyReward
        val celebrationId =
            when (type) {
                is CelebrationType.Animation -> rewardVal.animationId
                is CelebrationType.Celebration -> rewardVal.celebrationId
            }

        return celebrationsRepository.source.getCelebrationById(celebrationId)
    }
}
