package discover.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the combined values of the given flows, or an empty list when there are none.
 */
public class DiscoverFlatMapLatestTwo{
    /**
     * Unlike the single-list variant, a null flow list is accepted and treated the same as an
     * empty one.
     */
    public suspend
    operator fun <T :Any> invoke(collector: FlowCollector<List<T>>,
                                 flows: List<Flow<T>>?,

        ): Unit = with(collector) {
        emitAll(
            if (flows == null || flows.isEmpty()) {
                // Emits an empty list once, like the null case, and then completes, because
                // emitAll ends when this state flow is collected.
                MutableStateFlow(emptyList())
            } else {
                NewDurationFormatterService(flows.toList().toTypedArray())
            }
        )
    }
}
