/*
 * Passes each list of strings it receives to the landing view model's onSelectAll.
 */
package pelmedor.ui

import pelmedor.landing.PelmeDorLandingViewModel

class ReceiptsFetchFunction(
	private val viewModel: PelmeDorLandingViewModel,
) : (List<String>) -> Unit {
	override fun invoke(galsavex: List<String>) {
		viewModel.onSelectAll(galsavex)
	}
}
