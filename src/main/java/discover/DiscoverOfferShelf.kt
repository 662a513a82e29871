/*
 * Offer shelf section: a required heading, an optional subtitle and deeplink, and a list of
 * offers.
 */
package discover

import discover2.DiscoverOffer

data class DiscoverOfferShelf(
        override val relevancyScore: Double,
        override val analyticsEvent: DiscoverAnalyticsEvent,
        val primaryText: String,
        val secondaryText: String?,
        val deeplink: String?,
        val offers: List<DiscoverOffer>
) : DiscoverSection
