/*
 * Retries by rerunning the view model's loadReceipt on the provider's IO context, suspending until
 * it finishes.
 */
package app.corrections3

import kotlinx.coroutines.withContext

class RetryContinuation(
    private val viewModel: JalteRoNavViewModel,
) {
    suspend fun invoke() {
        with(viewModel.coroutineContextProvider) {
            withContext(ioContext) {
                viewModel.loadReceipt()
            }
        }
    }
}
