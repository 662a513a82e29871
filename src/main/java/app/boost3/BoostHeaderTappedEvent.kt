/*
 * Analytics event for a tapped boost tier header, recording its tier and whether the section is
 * expanded.
 */
package app.boost3

import analytics2.AnalyticsEvent
import com.eldatra.core.common.extensions.mapOfNotNull

data class BoostHeaderTappedEvent(val boostTier: BoostTier, val expanded: Boolean) :
    AnalyticsEvent(
        eventName = "point_boost_header_tapped",
        params = mapOfNotNull(
            "boost_tier" to boostTier,
            "expanded" to expanded
        )
    )
