package app.melrelin.ui

import corrections.routes.ConfirmItemCorrectionAction
import jaltero.EditProductDetailsUiState

/**
 * The item details' confirm button click: hands the chosen quantity and the typed price on.
 */
class ConfirmProductDetailHandler(
    private val quantity: Int,
    private val uiState: EditProductDetailsUiState,
    private val onConfirm: ConfirmItemCorrectionAction
) : () -> Unit {
    override fun invoke() {
        // The price is read from the UI state at click time, while the quantity is fixed when the
        // handler is built.
        onConfirm(quantity, uiState.displayPrice)
    }
}
