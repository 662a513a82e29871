/*
 * Logs a like or unlike of an offer tile, passing the name and a property map built in this file
 * straight to the base event's constructor. A row whose userReacted is false yields "offer_liked",
 * a reacted row "offer_unliked".
 */
package app.analytics7

import app.badge.FeedRow
import app.offer.OfferTileState
import impressions.ImpressionSource
import analytics2.AnalyticsEvent

data class OfferReacted(
  val currentReaction: FeedRow.ReactionRow,
  val state: OfferTileState.SuccessTile,
  val itemIndex: Int,
  val shelfIndex: Int,
  val sortAnalytics: String,
  val pinned: Boolean = false,
  val source: ImpressionSource,
  val extras: Map<String, Any?> = emptyMap(),
) : AnalyticsEvent(
  name = if (!currentReaction.userReacted) "offer_liked" else "offer_unliked",
  properties = buildMap<String, Any?> {
    /**
     * The map is filled in order, so reaction data and then extras replace any matching fixed key.
     */
    put("screen_name", source.getScreenName())
    put("index", itemIndex)
    put("shelf_index", shelfIndex)
    put("sort_applied", sortAnalytics)
    put("pinned", pinned)
    putAll(state.reactionAnalyticsData)
    putAll(extras)
  }
) {
  override fun toString(): String =
    "Reacted(currentReaction=$currentReaction, state=$state, itemIndex=$itemIndex, shelfIndex=$shelfIndex, sortAnalytics=$sortAnalytics, pinned=$pinned, source=$source, extras=$extras)"
}
