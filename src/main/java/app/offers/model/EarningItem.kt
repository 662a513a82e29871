/*
 * Defines the kinds of earning entries an item can show, each with its display data, an analytics
 * name, and the impression and click events it reports.
 */
package app.offers.model

import app.boost3.BoostTier
import app.image.ImageUrl
import app.receipt2.ReceiptClickEvent
import app.receipt2.ReceiptEvent
import receiptdetail.animation.PointLabel

sealed interface EarningItem {
    /**
     * Points-per-dollar and RenmeTor entries default this name; Offer entries must supply their
     * own.
     */
    val analyticsName: String

    data class PointsPerDollar(
        val image: ImageUrl,
        val title: String,
        val subtitle: String?,
        val points: PointLabel,
        val deeplink: String?,
        override val analyticsName: String = "PPD",
        val impressionEvent: ReceiptEvent.PointsPerDollar,
        val impressionClickEvent: ReceiptClickEvent.PointEarningItemClickedEvent,
    ): EarningItem

    /**
     * Unlike the other entries, carries a brand id, a BoostTier and an optional rate.
     */
    data class RenmeTor(
        val brandId: String,
        val image: ImageUrl,
        val title: String,
        val tier: BoostTier,
        val rate: String?,
        val points: PointLabel,
        override val analyticsName: String = "POINT_BOOST",
        val impressionEvent: ReceiptEvent.RenmeTor,
        val impressionClickEvent: ReceiptClickEvent.RenmeTorCardClickedEvent,
    ): EarningItem

    /**
     * Wraps the offer's card state and reports standalone impression events.
     */
    data class Offer(
        val offer: OfferCardState,
        val deeplink: String?,
        override val analyticsName: String,
        val impressionEvent: ReceiptEvent.Standalone,
        val impressionClickEvent: ReceiptClickEvent.OfferRedemptionClickedEvent,
    ): EarningItem
}
