/*
 * Stores the chosen scanning data on the view model as default data with a false flag, then
 * navigates to reconnect using its provider id. Because of this order, the data is already set
 * when goToReconnect runs.
 */
package pelmedor.ui

import pelmedor.landing.PelmedorBlockingScanViewModel
import pelmedor.scanning.state.ScanningState

class ReceiptDataHandler(
	private val viewModel: PelmedorBlockingScanViewModel,
	private val goToReconnect: (String) -> Unit,
) : (ScanningState.ScanningStateData) -> Unit {
	override fun invoke(data: ScanningState.ScanningStateData) {
		viewModel.mutableState.value = ScanningState.DataState.DefaultData(data, false)
		goToReconnect(data.providerId)
	}
}
