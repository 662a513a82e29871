package app.pointmenu.display

import app.redemption.RedemptionRepositoryHolder
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import semaphores.SemaphoreFlagRepository

/**
 * Groups the notification badge use cases.
 */
class NotificationBadgeUseCases(
    val redemptionNotificationBadgeUseCase: RedemptionRepositoryHolder,
    pointsActivityNotificationBadgeUseCase: PointsActivityNotificationBadgeUseCaseImpl,
    private val flagsUseCase: SemaphoreFlagRepository
): FlagsProvider {

    /**
     * Exposed as the interface type so callers only see the use case contract, not the
     * implementation.
     */
    val pointsActivityNotificationBadgeUseCase: PointsActivityNotificationBadgeUseCase =
        pointsActivityNotificationBadgeUseCase

    // Flag use case used for feature flag lookups
    override fun getFlagsUseCase(): FeatureFlags {
        // The semaphore flag repository is returned as the FeatureFlags lookup.
        return flagsUseCase
    }
}
