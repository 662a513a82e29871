/*
 * Lambda that reads the receipt state's page count anew on every call.
 */
package app.offers.ui

import app.offers.model.MultiReceiptUiState

internal class ReceiptItemGetter(private val receipt: MultiReceiptUiState) : () -> Any? {
    override operator fun invoke(): Any? {
        return receipt.pageCount
    }
}
