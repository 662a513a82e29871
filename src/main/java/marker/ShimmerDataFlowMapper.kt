/*
 * Turns a flow of stored shimmer entities into a flow of shimmer data models by copying the four
 * fields one by one, and passes null through as null. Collecting the mapper collects the upstream
 * flow, and each upstream value goes through a small collector that emits the converted value
 * downstream.
 */
package marker

import app.offers.reactions3.OfferReactionShimmerDataEntity
import app.offers6.OfferReactionShimmerData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a [Flow] of [OfferReactionShimmerDataEntity] into a [Flow] of [OfferReactionShimmerData].
 *
 * @param upstream The upstream [Flow] emitting [OfferReactionShimmerDataEntity] objects to be mapped.
 */
class ShimmerDataFlowMapper(
    private val upstream: Flow<OfferReactionShimmerDataEntity?>,
) : Flow<OfferReactionShimmerData?> {

    /**
     * Nothing is read until collect is called, and each call starts a fresh collection of the
     * upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<OfferReactionShimmerData?>) {
        upstream.collect {
            // A wrapper is built for each value, but it holds only the downstream collector, so it
            // keeps nothing between values.
            ShimmerDataFlowCollector(collector).emit(it)
        }
    }

    class ShimmerDataFlowCollector(
        private val collector: FlowCollector<OfferReactionShimmerData?>,
    ) : FlowCollector<OfferReactionShimmerDataEntity?> {
        override suspend fun emit(value: OfferReactionShimmerDataEntity?) {
            // A null entity yields null rather than a default model.
            collector.emit(
                value?.let {
                    OfferReactionShimmerData(
                        numSessionsWithActiveShimmer = it.numSessionsWithActiveShimmer,
                        userId = it.userId,
                        shouldShowShimmer = it.shouldShowShimmer,
                        hasUserReacted = it.hasUserReacted,
                    )
                },
            )
        }
    }
}
