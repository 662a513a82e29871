/*
 * Refreshes one user's cached user info. It runs the eligibility request through the network call
 * factory and, only when that returns data, maps the response into a local entity and stores it.
 */
package app.repos.continuations

import app.dailyreward.remote.UserEligibilityContinuation
import app.environment.DataState
import com.eldatra.dailyreward.impl.local.entities.ActiveCampaignEntity
import com.eldatra.dailyreward.impl.network.models.UserInfoResponse
import java.time.LocalDateTime
import java.time.ZoneOffset
import userinfo.UserInfoEntity

/**
 * Fetches the user's eligibility from the network and stores it locally on success.
 */
class UpdateEligibilityLambda(
        private val repository: DailyRewardRepository, // 1st argument
        private val userId: String // 2nd argument
) {
    suspend operator fun invoke() {
        val dataSource = repository.userInfoRemoteDataSource
        // The block builds a fresh eligibility continuation on every invocation and runs it.
        val call = dataSource.networkCallFactory.execute(false) {
                UserEligibilityContinuation(dataSource, userId)()
        }
        // Any result other than a data-bearing state leaves the local store untouched.
        if (call is DataState.StatusState.WithDataState<*>) {
            // The cast assumes the data is a UserInfoResponse; any other type throws
            // ClassCastException.
            val data = call.data as UserInfoResponse
            val activeCampaignResponse = data.activeCampaign
            // A missing active campaign is stored as null rather than as an entity with empty
            // fields.
            val activeCampaign = if (activeCampaignResponse != null) {
                ActiveCampaignEntity(
                        activeCampaignResponse.startDate,
                        activeCampaignResponse.endDate,
                        activeCampaignResponse.backgroundImageUrl,
                        activeCampaignResponse.topAnimationId

                )
            } else {
                null
            }
            // Cached data is considered valid for one hour
            val insert = UserInfoEntity(
                    userId,
                    LocalDateTime.now(ZoneOffset.UTC).plusHours(1),
                    data.coolDownDate,
                    data.expirationDate,
                    data.totalGamesPlayed,
                    activeCampaign
            )
            // The stored expiry uses UTC, so a fetch at 10:00 UTC stores 11:00.
            repository.localDataSource.updateUserInfo(userId, insert)
        }
    }
}
