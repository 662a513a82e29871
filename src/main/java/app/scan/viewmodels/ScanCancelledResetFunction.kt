/*
 * Sends a cancellation for the view model's current receiptId through a new NetworkCall,
 * suspending until it returns and discarding its result.
 */
package app.scan.viewmodels

import app.apiHelper.NetworkCall
import app.repos.continuations.CancelReceiptCoroutine

internal class ScanCancelledResetFunction(
    private val viewModel: ScantronViewModel
) {

    suspend operator fun invoke() {
        NetworkCall().makeSuspendCall(
            CancelReceiptCoroutine(
                viewModel.receiptRepository,
                viewModel.receiptId
            )
        )
    }
}
