/*
 * Exposes an OtherReceipt's images and its userViewed and showImages flags through ContentState,
 * read once at construction. FinishedFactoryHolder builds it for OtherReceipt states.
 */
package app.receiptdetail

import app.pendingresult.Url
import app.receiptdetail.SpecialtyState.ContentState
import offers.ui.OtherReceipt

class ProcessingReceiptState(processing: OtherReceipt) : ContentState {
    private val products: List<Url> = processing.images

    private val isEligible: Boolean = processing.userViewed

    private val isVerified: Boolean = processing.showImages

    /**
     * isLoading reports userViewed and isEnabled reports showImages.
     */
    override fun isLoading(): Boolean = isEligible

    override fun isEnabled(): Boolean = isVerified

    override fun getItems() = products
}
