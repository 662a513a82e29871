package corrections.routes

import app.corrections3.JalteRoNavViewModel

/**
 * The item details' confirm: the item being corrected takes the chosen quantity and price, is saved
 * into the correction session, and [onItemCorrectionConfirmed] leaves the step.
 */
class ConfirmItemCorrectionAction(
    private val viewModel: JalteRoNavViewModel,
    private val onItemCorrectionConfirmed: () -> Unit
) : (Int, String) -> Unit {
    override fun invoke(quantity: Int, price: String) {
        val builder = viewModel.receiptItemCorrectionBuilder
        // A price that does not parse as a float, such as "" or "1,99", keeps the item's current
        // price. For example, "2.50" becomes 2.5. The quantity is taken as given.
        builder.receiptItem = builder.receiptItem.copy(
            quantityPurchased = quantity,
            itemPrice = price.toFloatOrNull() ?: builder.receiptItem.itemPrice
        )
        // The edited copy is assigned back before confirming, so the session saves the new values.
        viewModel.confirmItemCorrection()
        onItemCorrectionConfirmed()
    }
}
