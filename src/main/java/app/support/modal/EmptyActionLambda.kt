/*
 * A shared receipt-summary callback that ignores its argument and does nothing.
 */
package app.support.modal

import app.me.viewmodels.ReceiptSummary

object EmptyActionLambda : (ReceiptSummary) -> Unit {
    override operator fun invoke(it: ReceiptSummary) {
        //Do nothing
    }
}
