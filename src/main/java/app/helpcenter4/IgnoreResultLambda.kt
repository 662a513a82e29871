/*
 * A shared callback that takes a ReceiptSummary and does nothing with it.
 */
package app.helpcenter4

import app.me.viewmodels.ReceiptSummary

internal object IgnoreResultLambda : (ReceiptSummary) -> Unit {
    override fun invoke(it: ReceiptSummary) {
    }
}
