package app.coroutines2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Combines [flows] and calls [transform] with the first six latest values
 * whenever any of the flows emits.
 */
suspend fun <R> FlowCollector<R>.combineTransform(
    flows: Array<Flow<Any?>>,
    transform: suspend FlowCollector<R>.(
        Any?, Any?, Any?, Any?, Any?, Any?
    ) -> Unit?,
) {
    // Each flow must emit once before the first call; fewer than six flows makes the index access
    // throw.
    emitAll(
        kotlinx.coroutines.flow.combineTransform(*flows) { values ->
            transform(
                values[0], values[1], values[2],
                values[3], values[4], values[5]
            )
        }
    )
}
