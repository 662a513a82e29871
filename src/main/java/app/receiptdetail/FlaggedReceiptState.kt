package app.receiptdetail

import app.pendingresult.Url
import offers.ui.FlaggedReceipt

/**
 * Exposes a flagged receipt through ContentState; values are read once at construction.
 */
class FlaggedReceiptState(flagged: FlaggedReceipt) : ContentState {

    private val products: List<Url> = flagged.products

    private val isEligible: Boolean = flagged.submittedForPoints

    private val isVerified: Boolean = flagged.managedByMegalodon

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
