package corrections.routes

import app.corrections3.EditProductDetailsViewModel

/**
 * The item details' quantity stepper add: a reference to [EditProductDetailsViewModel.onIncreaseQuantity].
 */
class IncreaseQuantityAction(private val viewModel: EditProductDetailsViewModel) : () -> Unit {
    /**
     * Any limit on the quantity is left to the view model.
     */
    override fun invoke() {
        viewModel.onIncreaseQuantity()
    }
}
