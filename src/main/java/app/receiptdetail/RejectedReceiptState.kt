/*
 * Exposes a rejected receipt's images and its userViewed and showImages flags through
 * ContentState. All three values are read once at construction and returned unchanged.
 */
package app.receiptdetail

import app.pendingresult.Url
import app.receiptdetail.SpecialtyState.ContentState
import offers.ui.RejectedReceipt

class RejectedReceiptState(rejected: RejectedReceipt) : ContentState {

    private val products: List<Url> = rejected.images

    private val isEligible: Boolean = rejected.userViewed

    private val isVerified: Boolean = rejected.showImages

    /**
     * isLoading reports userViewed and isEnabled reports showImages.
     */
    override fun isLoading(): Boolean = isEligible

    override fun isEnabled(): Boolean = isVerified

    override fun getItems() = products
}
