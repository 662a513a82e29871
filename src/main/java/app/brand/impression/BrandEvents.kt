/*
 * Builds analytics events for brands shown in a carousel, starting from either a RawPartnerBrand
 * or a Boost. The From* factories copy the source's fields into viewedEvent or impressionEvent.
 * Those two clean up the boost fields and wrap the result in a shared BrandImpressionEventData.
 * Each event class then turns that data into its property map on every read, layering fixed keys
 * over the caller's extras.
 */
package app.brand.impression

import app.boost3.Boost
import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import impressions.CarouselImpressionData
import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent
import impressions.ImpressionSource

object BrandEvents {

  /**
   * brand.boost may be null, and then boostTier, boostId and boostRate all arrive as null. The
   * event then has only brand fields.
   */
  fun viewedEventFromBrand(
    currentIndex: Int,
    brand: RawPartnerBrand,
    source: ImpressionSource,
    extras: Map<String, Any?> = emptyMap(),
  ) = viewedEvent(
    currentIndex = currentIndex,
    boostTier = brand.boost?.tier?.tierInt,
    brandId = brand.id,
    brandName = brand.name,
    brandCategory = brand.category,
    boostId = brand.boost?.boostId,
    boostRate = brand.boost?.rate,
    extras = extras,
    source = source,
  )

  /**
   * Blank boostId and boostRate become null, and a tier of -1 becomes null. For example, boostTier
   * -1 and boostRate " " both reach the event data as null, while tier 2 and rate "5%" pass
   * through unchanged.
   */
  fun viewedEvent(
    currentIndex: Int,
    boostTier: Int?,
    brandId: String?,
    brandName: String?,
    brandCategory: String?,
    boostId: String?,
    boostRate: String?,
    extras: Map<String, Any?> = mapOf(),
    source: ImpressionSource,
  ) = BrandViewedEvent(
    impressionEventData = BrandImpressionEventData(
      currentIndex = currentIndex,
      boostId = boostId?.takeIf { it.isNotBlank() },
      boostTier = if (boostTier == -1) null else boostTier,
      brandId = brandId,
      brandName = brandName,
      brandCategory = brandCategory,
      boostRate = boostRate?.takeIf { it.isNotBlank() },
      extras = extras,
      impressionSource = source,
    ),
  )

  /**
   * Leaves extras out, so the event gets the empty default map. Here the boost is non-null, so its
   * tier is always read.
   */
  fun viewedEventFromBoost(currentIndex: Int, boost: Boost, source: ImpressionSource) = viewedEvent(
    currentIndex = currentIndex,
    boostTier = boost.tier.tierInt,
    brandId = boost.brandId,
    brandName = boost.name,
    brandCategory = boost.categoryCode,
    boostId = boost.boostId,
    boostRate = boost.rate,
    source = source,
  )

  /**
   * Maps the same fields as viewedEventFromBoost and adds the caller's extras, so a field change
   * must be made in both.
   */
  fun viewedEventFromBoostWithExtras(currentIndex: Int, boost: Boost, source: ImpressionSource, extras: Map<String, Any?>) = viewedEvent(
    currentIndex = currentIndex,
    boostTier = boost.tier.tierInt,
    brandId = boost.brandId,
    brandName = boost.name,
    brandCategory = boost.categoryCode,
    boostId = boost.boostId,
    boostRate = boost.rate,
    extras = extras,
    source = source,
  )

  /**
   * Uses the same field mapping as viewedEventFromBrand but produces a BrandImpressionEvent, so
   * the two mappings should stay aligned.
   */
  fun impressionEventFromBrand(
    currentIndex: Int,
    brand: RawPartnerBrand,
    source: ImpressionSource,
    extras: Map<String, Any?> = emptyMap(),
  ) = impressionEvent(
    currentIndex = currentIndex,
    boostTier = brand.boost?.tier?.tierInt,
    brandId = brand.id,
    brandName = brand.name,
    brandCategory = brand.category,
    boostId = brand.boost?.boostId,
    boostRate = brand.boost?.rate,
    extras = extras,
    source = source,
  )

  /**
   * Applies the same blank and -1 clean-up as viewedEvent. If either rule changes in one, the
   * other must match, or the two event kinds will report different boost values for the same
   * brand.
   */
  fun impressionEvent(
    currentIndex: Int,
    boostTier: Int?,
    brandId: String?,
    brandName: String?,
    brandCategory: String?,
    boostId: String?,
    boostRate: String?,
    extras: Map<String, Any?> = mapOf(),
    source: ImpressionSource,
  ) = BrandImpressionEvent(
    impressionEventData = BrandImpressionEventData(
      currentIndex = currentIndex,
      boostId = boostId?.takeIf { it.isNotBlank() },
      boostTier = if (boostTier == -1) null else boostTier,
      brandId = brandId,
      brandName = brandName,
      brandCategory = brandCategory,
      boostRate = boostRate?.takeIf { it.isNotBlank() },
      extras = extras,
      impressionSource = source,
    ),
  )

  fun impressionEventFromBoost(currentIndex: Int, boost: Boost, source: ImpressionSource) = impressionEvent(
    currentIndex = currentIndex,
    boostTier = boost.tier.tierInt,
    brandId = boost.brandId,
    brandName = boost.name,
    brandCategory = boost.categoryCode,
    boostId = boost.boostId,
    boostRate = boost.rate,
    source = source,
  )

  fun impressionEventFromBoostWithExtras(currentIndex: Int, boost: Boost, source: ImpressionSource, extras: Map<String, Any?>) = impressionEvent(
    currentIndex = currentIndex,
    boostTier = boost.tier.tierInt,
    brandId = boost.brandId,
    brandName = boost.name,
    brandCategory = boost.categoryCode,
    boostId = boost.boostId,
    boostRate = boost.rate,
    extras = extras,
    source = source,
  )

  /**
   * The shared payload for all three event classes. currentIndex and impressionSource fill the
   * CarouselImpressionData contract, and the remaining fields feed the property maps.
   */
  data class BrandImpressionEventData(
    val brandId: String?,
    val brandName: String?,
    val brandCategory: String?,
    val boostId: String?,
    val boostTier: Int?,
    val boostRate: String?,
    override val currentIndex: Int,
    override val impressionSource: ImpressionSource,
    val extras: Map<String, Any?>,
  ) : CarouselImpressionData

  /**
   * Sends only the brand fields, index and screen name, and leaves the boost fields out even when
   * they are set.
   */
  class BrandPreviewImpressionEvent(private val impressionEventData: BrandImpressionEventData) : ImpressionEvent() {
    override val eventName = "brand_preview_impression"

    /**
     * A getter, so the map is rebuilt from impressionEventData each time it is read.
     */
    override val properties: Map<String, Any?>
      get() = impressionEventData.run {
        // With Kotlin map plus, keys on the right replace the same keys in extras. For example,
        // extras {"index": 9} with currentIndex 2 yields index 2.
        extras +
          mapOfNotNull(
            "id" to brandId,
            "brand_name" to brandName,
            "category" to brandCategory,
            "index" to currentIndex,
            "screen_name" to impressionSource.screenName,
          )
      }
  }

  /**
   * Has the same base keys as the preview event plus boost_id, boost_tier and boost_rate, which
   * take the values already cleaned up by the factories.
   */
  class BrandImpressionEvent(private val impressionEventData: BrandImpressionEventData) : ImpressionEvent() {
    override val eventName = "brand_impression"

    override val properties: Map<String, Any?>
      get() = impressionEventData.run {
        extras +
          mapOfNotNull(
            "id" to brandId,
            "brand_name" to brandName,
            "category" to brandCategory,
            "index" to currentIndex,
            "screen_name" to impressionSource.screenName,
            "boost_id" to boostId,
            "boost_tier" to boostTier,
            "boost_rate" to boostRate,
          )
      }
  }

  /**
   * The event name goes to the ComposeImpressionEvent constructor, and the map is supplied through
   * params, not properties.
   */
  class BrandViewedEvent(private val impressionEventData: BrandImpressionEventData) : ComposeImpressionEvent("brand_viewed") {
    override val params: Map<String, Any?>
      get() = impressionEventData.run {
        // The base keys use plain mapOf, so they stay in the map even when their value is null.
        // The boost keys go through mapOfNotNull. Both are added after extras, so they override
        // any extras entry with the same key.
        extras +
          mapOf(
            "id" to brandId,
            "brand_name" to brandName,
            "category" to brandCategory,
            "index" to currentIndex,
            "screen_name" to impressionSource.screenName,
          ) +
          mapOfNotNull(
            "boost_id" to boostId,
            "boost_tier" to boostTier,
            "boost_rate" to boostRate,
          )
      }
  }
}
