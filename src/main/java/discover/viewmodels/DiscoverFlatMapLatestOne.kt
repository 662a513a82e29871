package discover.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emits the combined values of the given flows, or a single empty list when there are none.
 */
public class DiscoverFlatMapLatestOne {
    /**
     * An empty flow list still emits one empty list, so downstream never waits forever for a first
     * value.
     */
    public suspend operator fun <T :Any> invoke(collector: FlowCollector<List<T>>,
        flows: List<Flow<T>>,
    ): Unit = with(collector) {
        emitAll(
            if (flows.isEmpty()) {
                flowOf(emptyList())
            } else {
                // Copies the flows into an array for the combining flow.
                ItemCardContent(flows.toList().toTypedArray())
            }
        )
    }
}
