package app.receiptdetail

import app.pendingresult.Url
import offers.ui.RejectedReceipt

/**
 * Exposes a rejected receipt through ContentState; values are read once at construction.
 */
class RejectedReceiptState(rejected: RejectedReceipt) : ContentState {

    private val products: List<Url> = rejected.products

    private val isEligible: Boolean = rejected.submittedForPoints

    private val isVerified: Boolean = rejected.managedByMegalodon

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
