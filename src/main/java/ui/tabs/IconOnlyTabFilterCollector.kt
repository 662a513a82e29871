/*
 * Forwards only PressInteraction.Press values to the wrapped collector. The safe cast yields null
 * for any other value, and null results are dropped without emitting.
 */
package ui.tabs

import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

class IconOnlyTabFilterCollector<T>(val collector: FlowCollector<T>) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        val collector = this.collector
        
        val filter = value as? PressInteraction.Press
        val result = if (filter != null) filter else null
        
        if (result != null) {
            collector.emit(result as T)
        }
        return Unit
    }
}
