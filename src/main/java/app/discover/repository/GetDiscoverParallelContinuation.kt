/*
 * Runs a set of suspending blocks concurrently in a parent scope and sets the repository's
 * clearingTables flag to true once all of them have finished.
 */
package app.discover.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

private class GetDiscoverParallelContinuation(
    private val functions: Array<suspend CoroutineScope.() -> Unit>,
    private val repository: DefaultDiscoverRepository,
) {
    suspend fun run(parentScope: CoroutineScope) {
        functions
            .map { block ->
                parentScope.async {
                    ParallelRunContinuation(block).run(this)
                }
            }
            .awaitAll()

        repository.clearingTables.value = true
    }
}
