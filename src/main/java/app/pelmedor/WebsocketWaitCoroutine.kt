/*
 * Suspends by polling the owner's receipts every 50 ms until all of them are complete. It returns
 * at once when there are none, and stops once the given scope is no longer active.
 */
package app.pelmedor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class WebsocketWaitCoroutine(
    private val owner: SubmitGalsavexUseCase,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val currentReceipts = owner.scope.value.values
            if (currentReceipts.isEmpty()) return

            // A receipt with a null status counts as incomplete, so the loop keeps waiting.
            val allComplete = currentReceipts.all { it.receiptStatus?.isComplete() == true }
            if (allComplete) return

            delay(50)
        }
    }
}
