/*
 * Extension functions that expose a flow as PendingStatus values. asPendingResult emits Loading
 * first, then a Success or a cause-less Error for each value. An upstream exception ends the flow
 * with an Error that carries it.
 */
package app.pendingresult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

fun <T : Any> Flow<T?>.asPendingResult(): Flow<PendingStatus<T>> =
    map<T?, PendingStatus<T>> { value -> value?.let { PendingStatus.Success(it) } ?: PendingStatus.Error() }
        .onStart { emit(PendingStatus.Loading) }
        .catch { emit(PendingStatus.Error(it)) }

fun <T : Any?> Flow<T>.asPendingResultWithSync(
    sync: suspend () -> Unit
): Flow<PendingStatus<T>> =
    flow<Boolean> { syncResult(sync) }
        .transformLatest { syncing -> pendingResultFlatMapLatest(syncing, this@asPendingResultWithSync) }
        .catch { emit(PendingStatus.Error(it)) }
