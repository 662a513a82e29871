/*
 * A reusable no-argument callback that forwards a fixed index to the correction action. It also
 * passes the price read from the stored item each time it runs.
 */
package app.melrelin.ui

import jaltero.EditProductDetailsUiState
import corrections.routes.ConfirmItemCorrectionAction

/**
 * Passes the item's index and calculated price to [onValueChange]
 * */
internal class ItemValueChangeAction(
    private val index: Int,
    private val item: EditProductDetailsUiState,
    private val onValueChange: ConfirmItemCorrectionAction
) : () -> Unit {
    override fun invoke() {
        // calculatedPrice is read at invoke time, not at construction time.
        onValueChange(index, item.productDetails.priceInput.calculatedPrice)
    }
}
