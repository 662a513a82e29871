package app.diagnostics

import kotlinx.coroutines.delay

class DelayAndPollJob(
    private val processor: ReceiptSubmissionResultsProcessor,
    private val receiptId: String,
) {
    /**
     * Waits for the processor's poll interval, then polls for the receipt's reward points.
     */
    suspend fun run() {
        // Suspends until the poll interval is known, then waits that long before polling once.
        delay(processor.pollInterval.await())
        processor.pollForRewardsPoints(receiptId)
    }
}
