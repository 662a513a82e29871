/*
 * Describes an offer tile being shown as an "offer_impression" event, combining the tile's
 * position, shelf title, display style, sort, pin flag and screen with the tile's own analytics
 * data and caller extras.
 */
package app.analytics7

import impressions.ImpressionEvent
import app.offer.OfferTileState
import impressions.ImpressionSource
import com.eldatra.core.common.extensions.mapOfNotNull

data class OfferImpressed(
  val state: OfferTileState.SuccessTile,
  val itemIndex: Int,
  val shelfIndex: Int,
  val shelfTitle: String? = null,
  val style: AnalyticsSize = AnalyticsSize.Small,
  val sortAnalytics: String,
  val pinned: Boolean,
  val source: ImpressionSource,
  val extras: Map<String, Any?> = emptyMap()
) : ImpressionEvent() {
  override val eventName: String = "offer_impression"

  /**
   * Built once at construction, so every getProperties call returns this same map; with map plus,
   * right-hand entries replace same-named keys, so extras beat tile data, which beats the listed
   * fields.
   */
  private val params = mapOfNotNull(
    "index" to itemIndex,
    "section_name" to shelfTitle,
    "offer_style" to style.getAnalyticsValue(),
    "shelf_index" to shelfIndex,
    "screen_name" to source.getScreenName(),
    "sort_applied" to sortAnalytics,
    "pinned" to pinned
  ) + state.analyticsData + extras

  override fun getProperties(): Map<String, Any?> {
    return params
  }

  override fun toString(): String =
    "Impressed(state=$state, itemIndex=$itemIndex, shelfIndex=$shelfIndex, shelfTitle=$shelfTitle, style=$style, sortAnalytics=$sortAnalytics, pinned=$pinned, source=$source, extras=$extras)"
}
