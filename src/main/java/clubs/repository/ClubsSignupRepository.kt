/*
 * Holds the API, network executor, coroutine context provider and DefaultUserRepository that the
 * signup and signup-details coroutines read inside repository.run.
 */
package clubs.repository

import api.rewards.RewardsApi
import app.infra.CoroutineContextProvider
import app.result.NetworkExecutor
import app.user.repository.DefaultUserRepository

class ClubsSignupRepository(
    val encryptedService: RewardsApi,
    val networkCallFactory: NetworkExecutor,
    val coroutineContextProvider: CoroutineContextProvider,
    val userRepository: DefaultUserRepository
)
