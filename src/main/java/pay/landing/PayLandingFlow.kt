/*
 * Maps a flow of landing content to result states. Each null becomes Loading and each non-null
 * value becomes Success wrapping it. Collection goes straight to the upstream through a wrapping
 * collector, so nothing is buffered or dropped.
 */
package pay.landing

import app.eltanix.landing.EltaNixEligibleLandingContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.Loading
import result.Success

internal class PayLandingFlow(
    private val upstream: Flow<EltaNixEligibleLandingContent?>
): Flow<Any> {
    override suspend fun collect(
        collector: FlowCollector<Any>
    ) {
        upstream.collect(FlowMapCollector(collector))
    }

    private class FlowMapCollector(
        private val collector: FlowCollector<Any>
    ): FlowCollector<EltaNixEligibleLandingContent?> {
        override suspend fun emit(value: EltaNixEligibleLandingContent?) {
            collector.emit(if (value == null) Loading else Success(value))
        }
    }
}
