/*
 * Runs a search block on the caller's coroutine while a separate job on Dispatchers.Default waits
 * out the threshold and then calls onTimeout. The timeout only signals; it does not stop the
 * block, and the block's result is returned as is.
 */
package common.timeout

import app.brandsearch.SearchResultsLambda.SearchResponseLambda
import app.brandsearch.SearchResultsLambda.TimeoutThresholdLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class LaunchWithTimeoutThresholdBlock(
    block: SearchResponseLambda,
    val timeoutMillis: Long,
    onTimeout: TimeoutThresholdLambda
) {
    @Suppress("UNCHECKED_CAST")
    val block = block as suspend () -> Any?
    val onTimeout: () -> Unit = onTimeout

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Calls onTimeout if block is still running once timeoutMillis has passed
        val timeoutJob = scope.launch(Dispatchers.Default) {
            delay(timeoutMillis)
            // After cancel, isActive is false, so onTimeout is skipped if cancellation arrives
            // just as the delay ends.
            if (isActive) {
                onTimeout.invoke()
            }
        }
        val result = block.invoke()
        // Cancelling once the block returns keeps onTimeout from firing after the result is ready.
        timeoutJob.cancel(null)
        return result
    }

}
