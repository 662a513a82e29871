/*
 * Groups the receipt detail click events under one sealed class, each subclass passing its event
 * name to ComposeImpressionEvent. Each subclass builds params by adding its own fields onto
 * commonParams(), which reads receiptId and receiptItemIndex from subclass constructor properties.
 * Those properties are already set when params is initialized in the subclass body, so
 * commonParams() sees real values.
 */
package app.receipt2

import app.boost3.BoostTier
import com.eldatra.core.common.extensions.mapOfNotNull
import impressions.ComposeImpressionEvent

sealed class ReceiptClickEvent(
  eventName: String,
  oldEventName: String? = null,
) : ComposeImpressionEvent(
  eventName = eventName,
) {

  abstract val receiptId: String

  /**
   * Nullable here so an offer redemption click may have no item index; the other two subclasses
   * narrow it to a non-null String.
   */
  abstract val receiptItemIndex: String?

  fun commonParams() = mapOf(
    "receipt_id" to receiptId,
    "receipt_item_index" to receiptItemIndex,
    "screen_name" to "receipt_detail",
  )

  class OfferRedemptionClickedEvent(
    val progress: Int,
    val pointsAvailable: Int?,
    override val receiptId: String,
    override val receiptItemIndex: String?,
    val offerId: String,
  ) : ReceiptClickEvent(
    eventName = "offer_redemption_clicked",
  ) {
    // Kotlin map plus returns a new map in which keys on the right win on a clash. No keys clash
    // here, and pointsAvailable may be added as null.
    override val params = commonParams() +
      mapOf(
        "offer_id" to offerId,
        "progress" to progress,
        "points_available" to pointsAvailable,
      )
  }

  class RenmeTorCardClickedEvent(
    override val receiptId: String,
    override val receiptItemIndex: String,
    val brandId: String,
    val title: String,
    val quantityPurchased: Int,
    val pointsEarned: Int,
    val fido: String?,
    val boostId: String?,
    val boostTier: BoostTier,
    val rate: String?,
  ) : ReceiptClickEvent(
    eventName = "point_boost_card_clicked",
  ) {
    /**
     * A blank boostId or rate becomes null through takeIf, so blank strings are never sent as
     * values.
     */
    override val params = commonParams() +
      mapOf(
        "brand_id" to brandId,
        "title" to title,
        "quantity_purchased" to quantityPurchased,
        "points_earned" to pointsEarned,
        "fido" to fido,
      ) +
      mapOfNotNull(
        "boost_id" to boostId.takeIf { !it.isNullOrBlank() },
        "boost_tier" to boostTier.boostedTierIntOrNull,
        "rate" to rate.takeIf { !it.isNullOrBlank() },
      )
  }

  class PointEarningItemClickedEvent(
    override val receiptId: String,
    override val receiptItemIndex: String,
    val quantityPurchased: Int,
    val pointsEarned: Int,
    val fido: String?,
    val boostTier: BoostTier,
  ) : ReceiptClickEvent(
    eventName = "point_earning_item_clicked",
  ) {
    // rate is always null
    val rate: String? = null

    /**
     * Unlike the boost card event, this reads boostTier.tierInt and adds rate through the plain
     * map.
     */
    override val params = commonParams() +
      mapOf(
        "quantity_purchased" to quantityPurchased,
        "points_earned" to pointsEarned,
        "fido" to fido,
        "boost_tier" to boostTier.tierInt,
        "rate" to rate,
      )
  }
}
