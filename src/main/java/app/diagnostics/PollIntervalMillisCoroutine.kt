package app.diagnostics

import com.eldatra.data.scan.api.remoteconfigs.ReceiptPollInterval

internal class PollIntervalMillisCoroutine(private val scope: ReceiptSubmissionResultsProcessor) {
    /**
     * Result is truncated after scaling: 1.0005 seconds becomes 1000 ms.
     */
    suspend operator fun invoke(): Long {
        // Remote config holds the interval in seconds
        return (scope.remoteConfig.getDoubleBlocking(ReceiptPollInterval) * 1000).toLong()
    }
}
