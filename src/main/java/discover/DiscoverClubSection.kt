/*
 * Club section: a required heading, an optional subtitle and deeplink, and a list of club
 * call-to-action entries.
 */
package discover

import discover2.DiscoverClubCta

data class DiscoverClubSection(
        override val relevancyScore: Double,
        override val analyticsEvent: DiscoverAnalyticsEvent,
        val primaryText: String,
        val secondaryText: String?,
        val deeplink: String?,
        val clubCtas: List<DiscoverClubCta>
) : DiscoverSection
