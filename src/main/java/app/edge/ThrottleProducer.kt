/*
 * Runs one throttling pass inside its own coroutine scope. Each call to produce builds a fresh
 * ThrottleScope, so window and pending state are never shared between collections.
 */
package app.edge

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration

internal class ThrottleProducer(
    private val source: Flow<Any>,
    private val strategy: Placement,
    private val durationSelector: (Any) -> Duration,
) {

    suspend fun produce(collector: FlowCollector<Any>) = coroutineScope {
        val scope = ThrottleScope(
            source = source,
            strategy = strategy,
            collector = collector,
            durationSelector = durationSelector,
        )

        scope.run(this)
    }
}
