/*
 * Bundles the network executor, RewardsApi, a coroutine context provider and a
 * user.UserRepository, where ClubsSignupRepository takes DefaultUserRepository instead.
 */
package clubs.repository

import api.rewards.RewardsApi
import app.infra.CoroutineContextProvider
import app.result.NetworkExecutor
import user.UserRepository

class ClubsSignupServices(
    val networkCallFactory: NetworkExecutor,
    val encryptedService: RewardsApi,
    val userRepository: UserRepository,
    val coroutineContextProvider: CoroutineContextProvider
)
