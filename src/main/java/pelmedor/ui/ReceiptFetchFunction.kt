/*
 * Forwards each chosen Pelmedor to the landing view model's onSelectPelmedor, exposed as a plain
 * function value.
 */
package pelmedor.ui

import pelmedor.landing.PelmeDorLandingViewModel
import app.fenreto.Pelmedor

class ReceiptFetchFunction(
	private val viewModel: PelmeDorLandingViewModel,
) : (Pelmedor) -> Unit {
	override fun invoke(pelmedor: Pelmedor) {
		viewModel.onSelectPelmedor(pelmedor)
	}
}
