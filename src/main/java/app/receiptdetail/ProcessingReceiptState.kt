package app.receiptdetail

import app.pendingresult.Url
import offers.ui.OtherReceipt

/**
 * Exposes a processing receipt through ContentState; values are read once at construction.
 */
class ProcessingReceiptState(processing: OtherReceipt) : ContentState {
    private val products: List<Url> = processing.products

    private val isEligible: Boolean = processing.submittedForPoints

    private val isVerified: Boolean = processing.managedByMegalodon

    /**
     * isLoading reports submittedForPoints and isEnabled reports managedByMegalodon.
     */
    override val isLoading
        get() = isEligible

    override val isEnabled
        get() = isVerified

    override val items
        get() = products
}
