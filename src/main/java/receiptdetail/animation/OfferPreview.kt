/*
 * Describes an offer preview by deeplink and CTA title; the nested implementation adds a title and
 * offer tiles.
 */
package receiptdetail.animation

import app.dailyreward.timer.OfferTileState

interface OfferPreview {
    val deeplink: String
    val ctaTitle: String

    data class OfferPreviewer(
        val title: String,
        override val ctaTitle: String,
        override val deeplink: String,
        val offers: List<OfferTileState>,
    ) : OfferPreview
}
