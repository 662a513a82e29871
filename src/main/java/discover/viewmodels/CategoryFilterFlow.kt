/*
 * Adapts a NoSyncLocationDetailsFlow source. Each collection subscribes to the source through a
 * CategoryFilterCollector, so downstream sees only the section's clubs, in the order sortByIndices
 * gives.
 */
package discover.viewmodels

import clubs.repository.NoSyncLocationDetailsFlow
import discover.DiscoverClubSection
import app.clubs.cta.ClubsCtaDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryFilterFlow(
        val source: NoSyncLocationDetailsFlow,
        val categoryFilters: DiscoverClubSection
) : Flow<List<ClubsCtaDetails>> {
    override suspend fun collect(collector: FlowCollector<List<ClubsCtaDetails>>) {
        source.collect(CategoryFilterCollector(collector, categoryFilters))
    }
}
