/*
 * Turns a flow of boost lists into a flow of BoostsState. Each collection of this flow collects
 * the upstream once. Every upstream list becomes Success when any boost has a tier other than
 * NONE, and Empty otherwise.
 */
package app.renmetor.coroutines

import app.boost2.BoostsState
import app.boost3.Boost
import app.boost3.BoostTier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RenmeTorCompositeStateFlow(
    private val upstream: Flow<List<Boost>>
) : Flow<BoostsState> {

    private class BoostsStateCollector(
        private val downstream: FlowCollector<BoostsState>
    ) : FlowCollector<List<Boost>> {

        override suspend fun emit(value: List<Boost>) {
            val upstreamBoosts = value
            val hasInfo = upstreamBoosts.any { it.tier != BoostTier.NONE }

            val state = if (hasInfo) {
                // Success carries the whole list, including boosts whose tier is NONE.
                BoostsState.Success(upstreamBoosts)
            } else {
                BoostsState.Empty
            }

            downstream.emit(state)
        }
    }

    override suspend fun collect(collector: FlowCollector<BoostsState>) {
        upstream.collect(
            BoostsStateCollector(collector)
        )
    }
}
