package app.pointmenu.display

import kotlinx.coroutines.flow.Flow

/**
 * Whether the points activity badge shows.
 */
interface PointsActivityNotificationBadgeUseCase {
    /**
     * Each emission is the current visibility; true shows the badge.
     */
    operator fun invoke(): Flow<Boolean>
}
