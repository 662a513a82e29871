/*
 * Samples the process's memory every two seconds into the tracker's sample list and keeps the peak
 * value. On any failure it reports the error, cancels the scope and clears the tracker's job, so
 * no further samples are taken.
 */
package app.diagnostics

import android.os.Debug
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

internal class MemoryLoggerLoop(
    private val logger: SessionMemoryTracker
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            try {
                val memoryInfo = Debug.MemoryInfo()
                Debug.getMemoryInfo(memoryInfo)
                // totalPss is in kilobytes; integer division gives whole megabytes, e.g. 150000 KB
                // becomes 146.
                val ramMb = memoryInfo.totalPss / 1024
                // Inserts the newest sample at the front of the list
                logger.ramSamples.listIterator().add(ramMb)
                if (ramMb > logger.maxRam) {
                    logger.maxRam = ramMb
                }
            } catch (e: Exception) {
                ErrorReporter.reportError(e, null)
                // Cancelling makes the scope inactive, which ends the while loop.
                scope.cancel(null)
                logger.job = null
            }
            delay(2.seconds)
        }
    }
}
