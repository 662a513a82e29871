/*
 * Describes the points screen as loading, having no points, or loaded with a date range, balance,
 * tab and optional selected index.
 */
package app.network5

import app.points.DateUnit
import app.points.FeedTab

sealed interface PointsState {
    data object Loading : PointsState

    /**
     * Both non-loading states carry isDailyRewardVisible.
     */
    data class NoPoints(
        val isDailyRewardVisible: Boolean,
    ) : PointsState

    data class Success(
        val currentRange: DateUnit,
        val availablePoints: Int,
        val selectedIndex: Int?,
        val selectedTab: FeedTab,
        val isDailyRewardVisible: Boolean,
    ) : PointsState
}
