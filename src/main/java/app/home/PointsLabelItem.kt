/*
 * Adapts a FeedRow.PointsLabel to BadgeInfo, returning null for both label and badge count.
 */
package app.home

import app.badge.BadgeInfo
import app.badge.FeedRow

class PointsLabelItem(val pointsLabel: FeedRow.PointsLabel): BadgeInfo {
    override fun getLabel(): String? = null
    override fun getBadgeCount(): Int? = null
}
