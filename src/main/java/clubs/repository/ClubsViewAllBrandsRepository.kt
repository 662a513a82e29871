/*
 * Gives GetAllClubsBrandsResponseCoroutine its API and executor; it holds no user repository, so
 * callers pass the id themselves.
 */
package clubs.repository

import api.rewards.RewardsApi
import app.infra.CoroutineContextProvider
import app.result.NetworkExecutor

class ClubsViewAllBrandsRepository(
    val encryptedService: RewardsApi,
    val networkCallFactory: NetworkExecutor,
    val coroutineContextProvider: CoroutineContextProvider
)
