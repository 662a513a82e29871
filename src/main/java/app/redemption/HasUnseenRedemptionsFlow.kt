/*
 * Maps each reward list emitted upstream to true when any item is not yet used, emitting one
 * boolean per list, in order.
 */
package app.redemption

import app.rewards.model2.RewardItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasUnseenRedemptionsFlow(
    private val upstream: Flow<List<RewardItem>>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            MappedUnseenCollector(collector),
        )
    }

    private class MappedUnseenCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<List<RewardItem>> {

        override suspend fun emit(value: List<RewardItem>) {
            // An empty list yields false, since any finds no match.
            val hasUnseen = value.any { !it.isUsed }

            downstream.emit(hasUnseen)
        }

    }

}
