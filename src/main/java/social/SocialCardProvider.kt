/*
 * Implements FlagsProvider by returning the injected SemaphoreFlagRepository itself as the
 * FeatureFlags, so that repository must be a FeatureFlags subtype.
 */
package social

import app.repos.continuations.PointsActivityRepository
import app.social.ActivityFeedCardMapper
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import users.UserRepository
import semaphores.SemaphoreFlagRepository

class SocialCardProvider(
    private val userRepository: UserRepository,
    private val pointsActivityRepository: PointsActivityRepository,
    private val socialCardDataLoader: ActivityFeedCardMapper,
    private val flagsUseCase: SemaphoreFlagRepository
) : FlagsProvider {
    override fun featureFlags(): FeatureFlags {
        // The same repository instance comes back on every call.
        return flagsUseCase
    }

}
