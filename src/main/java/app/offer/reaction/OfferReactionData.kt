/*
 * Bundles an offer with its current reaction row and impression source, plus an optional list
 * position, sort-mode analytics value and selected tab.
 */
package app.offer.reaction

import app.badge.FeedRow
import com.lanlevan.lanlevan.discover.models.SortMode
import impressions.ImpressionSource
import com.lanlevan.lanlevan.models.Offer

/**
 * With no sort mode given, the analytics value is SortMode.NONE's, while index and selectedTab
 * stay null.
 */
data class OfferReactionData(
    val offer: Offer,
    val currentReaction: FeedRow.ReactionRow,
    val impressionSource: ImpressionSource,
    val index: Int? = null,
    val sortModeAnalyticsValue: String = SortMode.NONE.analyticsValue,
    val selectedTab: String? = null
)
