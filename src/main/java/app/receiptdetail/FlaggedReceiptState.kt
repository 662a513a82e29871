/*
 * Exposes a flagged receipt's images and its userViewed and showImages flags through ContentState.
 * All three values are read once at construction and returned unchanged.
 */
package app.receiptdetail

import app.pendingresult.Url
import app.receiptdetail.SpecialtyState.ContentState
import offers.ui.FlaggedReceipt

class FlaggedReceiptState(flagged: FlaggedReceipt) : ContentState {

    private val products: List<Url> = flagged.images

    private val isEligible: Boolean = flagged.userViewed

    private val isVerified: Boolean = flagged.showImages

    /**
     * isLoading reports userViewed and isEnabled reports showImages.
     */
    override fun isLoading(): Boolean = isEligible

    override fun isEnabled(): Boolean = isVerified

    override fun getItems() = products
}
