/*
 * Builds a fetch action from the view model's timeout handler and, on the main context that
 * handler supplies, constructs a fetch block for the view model's receipt id.
 */
package app.scan.viewmodels

import app.receipt.analytics.ReceiptFetchAction
import app.receipt.analytics.ReceiptFetchBlock
import kotlinx.coroutines.withContext

class InvalidSessionPopUpCoroutine(private val coroutine: ScantronViewModel) {
    suspend fun run() {
        val timeoutHandler = coroutine.timeoutHandler
        val id = coroutine.receiptId
        val action = ReceiptFetchAction(timeoutHandler, 0)
        withContext(timeoutHandler.coroutineContextProvider.mainContext()) {
            ReceiptFetchBlock(id, action, timeoutHandler)
        }
    }
}
