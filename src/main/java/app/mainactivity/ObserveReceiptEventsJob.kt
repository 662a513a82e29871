/*
 * Collects the receipt detail repository's cache flow and ignores every value, suspending while
 * the flow stays active.
 */
package app.mainactivity

import kotlinx.coroutines.flow.collect

internal class ObserveReceiptEventsJob(
    private val viewModel: MainActivityViewModel2,
) {
    suspend fun execute() {
        viewModel.receiptDetailRepository.getCache().collect()
    }
}
