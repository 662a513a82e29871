/*
 * Wraps a collector and forwards to it only values that are PressInteraction.Press, dropping every
 * other emitted value.
 */
package ui.tabs

import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

class DefaultTabFilterCollector<T>(
        val collector: FlowCollector<T>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PressInteraction.Press) {
            collector.emit(value as T)
        }
    }
}
