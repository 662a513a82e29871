/*
 * Fetches the receipt for the view model's id; on success it stores the receipt as the pending
 * correction and opens the quick-edit item when that item is found.
 */
package app.corrections3

import app.environment.DataState

internal suspend fun JalteRoNavViewModel.loadReceipt() {
    val result = receiptRepository.fetchReceipt(receiptId = args.receiptId)
    if (result is DataState.StatusState.WithDataState) {
        correctionManager.pendingCorrection.value = result.data
        // Opens the requested quick-edit item straight away when it is on the receipt.
        result.data.items.let { items ->
            args.quickEditItemId.takeIf { id ->
                id.isNullOrBlank().not()
            }?.let { id ->
                items.find {
                    it.id == id
                }?.let { item ->
                    replaceItem(receiptItem = item)
                }
            }
        }
    }
    // Every result, including a failure, reaches receiptFlow, so the landing can show it.
    receiptFlow.value = result
}
