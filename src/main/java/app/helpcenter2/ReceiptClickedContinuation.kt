/*
 * Looks up a clicked receipt, dismisses any scan in progress and moves the receipt selection
 * screen to the receipt's next step. The class reads the repository, event bus, analytics and
 * state flows from the shared view model. run fetches first, then posts a non-committing scan
 * cancellation, logs the selection, and finally either sets a detail state, records the selected
 * id, or hands the id to selectReceipt when the fetch returned no data.
 */
package app.helpcenter2

import app.events.receipt.ReceiptEvent
import app.me.viewmodels.ReceiptSummary
import app.repos.continuations.ReceiptFetch
import app.scan.ScanCancellation
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import rewards.receipts.ui.ReceiptFlowState

internal class ReceiptClickedContinuation(
    private val viewModel: ReceiptSelectionViewModel,
    private val receiptItem: ReceiptSummary
) {
    suspend fun run() {
        // The fetch is awaited before anything else, so the cancellation below is posted only
        // after it returns, whether or not it returned data.
        val result = ReceiptFetch(viewModel.receiptRepository, receiptItem.receiptId)()

        viewModel.eventBus.post(ScanCancellation.Cancellation(forceCommit = false))

        val receipt = result.data
        if (receipt != null) {
            viewModel.analytics.onFinished(
                ReceiptEvent.ReceiptSelected(
                    receipt = receiptItem,
                    isEditable = (receipt.numberEditableDaysRemaining ?: -1) > 0
                )
            )

            // Only these four statuses lead to the detail screen. Any other status yields null.
            val targetState = when (receipt.status) {
                ReceiptStatus.PROCESSED,
                ReceiptStatus.PENDING,
                ReceiptStatus.FLAGGED,
                ReceiptStatus.REJECTED -> ReceiptFlowState.ReceiptDetailState(receipt.id)

                else -> null
            }

            if (targetState != null) {
                viewModel.mutableUiState.value = targetState
            } else {
                // For other statuses, uiState is left unchanged and only the selected id is
                // recorded.
                viewModel.selectedId.value = receipt.id
            }
        } else {
            viewModel.analytics.onFinished(
                ReceiptEvent.ReceiptSelected(
                    receipt = receiptItem,
                    isEditable = null
                )
            )
            viewModel.selectReceipt(receiptItem.receiptId)
        }
    }
}
