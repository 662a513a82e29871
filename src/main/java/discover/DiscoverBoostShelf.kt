/*
 * Boost shelf section: a required heading, an optional subtitle and deeplink, and a list of
 * boosts.
 */
package discover

import discover2.DiscoverBoost

data class DiscoverBoostShelf(
        override val relevancyScore: Double,
        override val analyticsEvent: DiscoverAnalyticsEvent,
        val primaryText: String,
        val secondaryText: String?,
        val deeplink: String?,
        val boosts: List<DiscoverBoost>
) : DiscoverSection
