/*
 * Analytics event sent when a boost filter is tapped, carrying the filter name and an optional
 * count.
 */
package app.boost3

import analytics2.AnalyticsEvent
import com.eldatra.core.common.extensions.mapOfNotNull

data class BoostFilterTappedEvent(val filterName: String, val filterCount: Int?) :
    AnalyticsEvent(
        eventName = "point_boost_filter_tapped",
        params = mapOfNotNull(
            "filter" to filterName,
            "count" to filterCount
        )
    )
