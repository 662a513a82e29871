/*
 * Wraps a downstream collector for club rows. Each emitted list keeps only rows whose club id
 * appears in the section's call-to-actions, then is ordered by sortByIndices against a copy of
 * that id list before it is forwarded.
 */
package discover.viewmodels

import app.clubs.cta.ClubsCtaDetails
import app.coroutines2.sortByIndices
import discover.DiscoverClubSection
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryFilterCollector(
        private val collector: FlowCollector<List<ClubsCtaDetails>>,
        private val categoryFilters: DiscoverClubSection
) : FlowCollector<List<ClubsCtaDetails>> {
    override suspend fun emit(value: List<ClubsCtaDetails>) {
        val filterIds = categoryFilters.clubCtas.map { it.clubId }
        collector.emit(value.filter { it.clubId in filterIds }.sortByIndices(ArrayList(filterIds)) { it.clubId })
    }
}
