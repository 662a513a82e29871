/*
 * Emits the key as a String through a collector of unchecked element type.
 */
package app.coroutines2

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.emitKey(key: String) {
    (this as FlowCollector<String>).emit(key)
}
