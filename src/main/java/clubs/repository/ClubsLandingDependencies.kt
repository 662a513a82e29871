/*
 * Groups what a landing load needs with one mutable state flow, which ClubsLandingDetailsLoader
 * writes after every load.
 */
package clubs.repository

import com.lanlevan.lanlevan.clubs.models.landing.response.ClubsLandingDetailsResponse
import api.rewards.RewardsApi
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.result.NetworkExecutor
import kotlinx.coroutines.flow.MutableStateFlow

class ClubsLandingDependencies internal constructor(
    internal val encryptedService: RewardsApi,
    internal val networkCallFactory: NetworkExecutor,
    internal val coroutineContextProvider: CoroutineContextProvider,
) {
    /**
     * Holds the latest landing result and starts as a loading state, before any load has
     * completed.
     */
    val _state = MutableStateFlow<app.environment.DataState<ClubsLandingDetailsResponse>>(DataState.LoadingState())
}
