/*
 * Answers two gating questions for the offers list: whether the user may open Discover, and
 * whether the reaction shimmer should still show. Access depends on the user's discover data. The
 * shimmer check reads a session limit from remote config through RemoteConfigProvider.
 */
package app.offers.list

import app.diagnostics.CountdownController
import app.infra.CoroutineContextProvider
import app.offers.sync.OfferRepository
import app.offers6.OfferReactionShimmerData
import com.eldatra.data.offers.api.remoteconfig.OfferReactionsShimmerNumAvailableSessions
import com.eldatra.user.data.api.models.UserDiscoverDataResponse
import userapi.UserRepository
import kotlinx.coroutines.CoroutineScope
import app.network4.valueOrNull
import remote.flow.getIntWithTimeout
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

class DiscoverAccessChecker(
    private val offerRepository: OfferRepository,
    private val userRepository: UserRepository,
    private val countdownTimer: CountdownController,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val coroutineScope: CoroutineScope,
    override val remoteConfig: RemoteConfig
): RemoteConfigProvider {

    suspend fun hasDiscoverAccess(): Boolean {
        // A failed result becomes null through valueOrNull, and the == true check turns that null,
        // or a false flag, into false.
        return userRepository.getUserDiscoverData()
            .valueOrNull
            ?.completedFirstScan == true
    }

    suspend fun shouldShowShimmer(reactionData: OfferReactionShimmerData): Boolean {
        return when {
            reactionData.hasUserReacted -> false
            else -> {
                val numAvailableSessions =
                    OfferReactionsShimmerNumAvailableSessions
                        .getIntWithTimeout()
                // Example: with a remote limit of 3, session counts 0, 1 and 2 return true, and 3
                // or more return false.
                reactionData.numSessionsWithActiveShimmer <
                    numAvailableSessions
            }
        }

    }
}
