/*
 * Bundles the redemption repository holder, the points activity badge use case and the semaphore
 * flag repository, which also serves as the FlagsProvider flags.
 */
package app.pointmenu.display

import app.redemption.RedemptionRepositoryHolder
import app.websocket.events2.FlagsProvider
import semaphores.SemaphoreFlagRepository

/**
 * Groups the notification badge use cases.
 */
class NotificationBadgeUseCases(
    val redemptionNotificationBadgeUseCase: RedemptionRepositoryHolder,
    pointsActivityNotificationBadgeUseCase: PointsActivityNotificationBadgeUseCaseImpl,
    override val flagsUseCase: SemaphoreFlagRepository
): FlagsProvider {

    /**
     * Exposes the badge use case as its interface type rather than the constructor's concrete
     * class.
     */
    val pointsActivityNotificationBadgeUseCase: PointsActivityNotificationBadgeUseCase =
        pointsActivityNotificationBadgeUseCase
}
