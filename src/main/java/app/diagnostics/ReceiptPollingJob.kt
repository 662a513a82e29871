package app.diagnostics

/**
 * Logs the start of polling and polls [processor] for the reward points of [receiptId].
 */
class ReceiptPollingJob(
  private val processor: ReceiptSubmissionResultsProcessor,
  private val receiptId: String,
) {
  /**
   * Suspends until pollForRewardsPoints returns; the log line precedes polling so crash reports
   * show it started.
   */
  suspend fun run() = with(processor) {
    firebaseCrashlyticsFilter.log("polling started from ReceiptProcessedEvent")
    pollForRewardsPoints(receiptId)
  }
}
