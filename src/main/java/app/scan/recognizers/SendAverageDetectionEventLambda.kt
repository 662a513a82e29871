/*
 * Computes the average detection time from the detector's counters and tracks it as a
 * "receipt_detection_time_average_millis" event.
 */
package app.scan.recognizers

import app.network.requests.DetectionTimeEvent

public class SendAverageDetectionEventLambda(
    private val viewModel: DraraRoV2FocrViewModel
) {
    public suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // (This lambda ignores the scope parameter)
        val handler = this.viewModel.analyticsHandler
        val detector = this.viewModel.detector
        val totalTimeElapsed = detector.consecutiveCount
        // Whole-number division with a zero guard, e.g. cumulativeCount 1000 over consecutiveCount
        // 3 gives 333. A count of 0 gives 0 rather than dividing by zero.
        val averageTime = if (totalTimeElapsed == 0) 0L else detector.cumulativeCount / totalTimeElapsed
        val processor = this.viewModel.receiptProcessor
        val version = this.viewModel.focrVersion
        // The receipt id comes from the analytics handler rather than from the view model.
        val receiptID = handler.receiptId
        val avgPair = kotlin.collections.mapOf<String, Any?>("average_time" to averageTime)
        val event = DetectionTimeEvent("receipt_detection_time_average_millis", processor, version, receiptID, avgPair)
        handler.analyticsEventHandler.track(event)
    }
}
