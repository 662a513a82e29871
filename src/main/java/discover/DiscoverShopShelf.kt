/*
 * Shop shelf listing merchants; unlike the other shelves, deeplink is non-null, so every instance
 * needs one.
 */
package discover

import discover2.DiscoverShopMerchant

data class DiscoverShopShelf(
        override val relevancyScore: Double,
        override val analyticsEvent: DiscoverAnalyticsEvent,
        val primaryText: String,
        val secondaryText: String?,
        val deeplink: String,
        val merchants: List<DiscoverShopMerchant>
) : DiscoverSection
