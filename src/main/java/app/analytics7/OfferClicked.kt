/*
 * Records a tap on a loaded offer tile as an "offer_tapped" impression event, building its
 * parameter map once, when the event is created, from the tile's position, sort, pin flag and
 * screen.
 */
package app.analytics7

import impressions.ComposeImpressionEvent
import app.offer.OfferTileState
import impressions.ImpressionSource

data class OfferClicked(
  val state: OfferTileState.SuccessTile,
  val itemIndex: Int,
  val shelfIndex: Int,
  val sortAnalytics: String,
  val pinned: Boolean = false,
  val source: ImpressionSource,
  val extras: Map<String, Any?> = emptyMap(),
) : ComposeImpressionEvent(name = "offer_tapped") {
  override val params = buildMap {
    put("index", itemIndex)
    put("shelf_index", shelfIndex)
    put(
      "screen_name",
      source.getScreenName()
    )
    put("sort_applied", sortAnalytics)
    // These two flags are fixed at false for every event built by this class.
    put("is_deeplink", false)
    put("from_widget", false)
    put("pinned", pinned)
    // Later puts replace earlier keys, so tile analytics data can override the fixed fields and
    // extras override everything.
    putAll(state.analyticsData)
    putAll(extras)
  }

  override fun toString(): String =
    "Clicked(state=$state, itemIndex=$itemIndex, shelfIndex=$shelfIndex, sortAnalytics=$sortAnalytics, pinned=$pinned, source=$source, extras=$extras)"
}
