/*
 * Chooses the shelf stream for a boolean flag: the shop shelf alone when true, otherwise the five
 * discover shelves combined, then combined again with the additional shelf and section flows.
 */
package discover.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DiscoverFlatMapLatest(
    private val viewModel: NewDiscoverViewModel,
) {
    suspend fun collect(flowCollector: FlowCollector<Any?>, value: Any?) {
        // value must be a Boolean; any other value, null included, makes the cast throw.
        val shelfFlow: Flow<*> = if (value as Boolean) viewModel.shopShelfFlow else {
            val shelfFlows = listOf(
                viewModel.newOffersShelfFlow,
                viewModel.lidarSectionFlow,
                viewModel.clubsShelfFlow,
                viewModel.carouselShelfFlow,
                viewModel.boostShelfFlow,
            ).toList().toTypedArray()
            // The combined shelves are combined again with two further flows
            CombinedSectionsFlow(
                arrayOf(
                    CombinedShelvesFlow(shelfFlows),
                    viewModel.additionalShelfFlow,
                    viewModel.additionalSectionFlow,
                ),
            )
        }
        // emitAll suspends until the chosen flow completes, so this call lasts as long as that
        // stream.
        flowCollector.emitAll(shelfFlow)
    }
}
