package app.points

import app.resources4.StringIds
import com.lanlevan.lanlevan.DrawableResourceIds

/** What the points hub chart shows per bar: points, spend, receipts or the category breakdown; each with its header icon and title. */
enum class BreakdownFormatter(val iconRes: Int, val title: Int) {
    /**
     * Both arguments are Int resource ids, drawable first then string. Swapping them still
     * compiles.
     */
    POINTS(DrawableResourceIds.ic_points_hub_points, StringIds.points_hub_points_title),
    SPEND(DrawableResourceIds.ic_points_hub_spend, StringIds.points_hub_spend_title),
    RECEIPTS(DrawableResourceIds.ic_points_hub_receipts, StringIds.points_hub_receipts_title),
    BREAKDOWN(DrawableResourceIds.ic_points_hub_breakdown, StringIds.points_hub_breakdown_title),
}
