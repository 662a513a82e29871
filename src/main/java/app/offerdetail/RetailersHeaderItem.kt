/*
 * Draws an inset divider in the theme's divider colour. It then draws the retailer sections for
 * the current offer, using its retailers, receipt type and retry callback.
 */
package app.offerdetail

import app.bones2.BonesLocals
import app.components.InsetDivider
import app.offer.detail.OfferRetailerSections
import app.offer.reaction.ReceiptType
import app.offers.detail.OfferDetailUiState
import com.lanlevan.lanlevan.offers.models.OfferRetailersData

class RetailersHeaderItem(
    val state: OfferDetailUiState,
    val onRetry: () -> Unit,
    val flags: Int,
) : Function3<h1.b_2, y1.k_2, Int, Unit> {
    override fun invoke(
        p1: h1.b_2,
        p2: y1.k_2,
        p3: Int,
    ) {
        val dividerColor: Long = BonesLocals.getBonesShape(p2).dividers.color
        InsetDivider.draw(
            null,
            16f,
            16f,
            12f,
            dividerColor,
            p2,
            3504,
            1,
        )
        val retailers: OfferRetailersData = state.retailers
        val receiptType: ReceiptType = state.offer.receiptType
        // The last argument comes from flags: shift right by 15, keep the bits in 0x380, then set
        // bit 8. For example, flags 0 gives 8.
        OfferRetailerSections.Content(
            retailers,
            receiptType,
            onRetry,
            p2,
            flags shr 15 and 0x380 or 8,
        )
    }
}
