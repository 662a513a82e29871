package app.coroutines2

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Debounces by [timeoutMillis], except that a first value equal to [firstValue] (the one the screen
 * already shows) passes at once; each collection starts afresh.
 */
@OptIn(FlowPreview::class)
fun <T> Flow<T>.debounceAfterFirst(timeoutMillis: Long, firstValue: T): Flow<T> = flow {
    var first = true
    emitAll(this@debounceAfterFirst.debounce { value ->
        val passNow = first && value == firstValue
        first = false
        if (passNow) 0L else timeoutMillis
    })
}
