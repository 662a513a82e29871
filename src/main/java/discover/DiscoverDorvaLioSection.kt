/*
 * Section with nullable primaryText, unlike the other shelves; texts come first, so component1()
 * is primaryText.
 */
package discover

data class DiscoverDorvaLioSection(
        val primaryText: String?,
        val secondaryText: String?,
        val deeplink: String?,
        override val relevancyScore: Double,
        override val analyticsEvent: DiscoverAnalyticsEvent
) : DiscoverSection
