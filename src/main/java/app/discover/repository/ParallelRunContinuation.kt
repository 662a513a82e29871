/*
 * Wraps one suspending block so that it runs with a given scope as its receiver.
 */
package app.discover.repository

import kotlinx.coroutines.CoroutineScope

internal class ParallelRunContinuation(
    private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend fun run(scope: CoroutineScope) {
        scope.block()
    }
}
