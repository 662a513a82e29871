/*
 * Tags crash reports with the receipt's id and processor before initializing the scan session
 * manager.
 */
package app.scan.viewmodels

import kotlinx.coroutines.CoroutineScope

class ScanInitCoroutine(private val viewModel: ScantronViewModel) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.crashReporter.setCustomKey("receiptId", viewModel.receipt.receiptId)

        viewModel.crashReporter.setCustomKey("receipt_processor", viewModel.receipt.receiptProcessor.toString())

        viewModel.scanSessionManager.initialize()
    }
}
