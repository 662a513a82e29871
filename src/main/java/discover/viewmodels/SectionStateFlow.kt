/*
 * Waits until the view model's section state is no longer Pending, then forwards its reaction flow
 * as filtered lists sorted by rank. mapLatest cancels an unfinished sort once a newer list
 * arrives.
 */
package discover.viewmodels

import app.offers2.ShelfEntry
import app.pendingresult.PendingStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

class SectionStateFlow(private val viewModel: NewDiscoverViewModel) {

    suspend fun FlowCollector<List<ShelfEntry>>.sectionState() {
        // Wait until the section state is no longer pending
        viewModel.sectionsStateFlow.filterNot { it is PendingStatus.Pending }.first()
        val sectionReactionFlow = viewModel.reactionFlow.mapLatest {
            SortedSectionItems(it).sorted()
        }
        emitAll(sectionReactionFlow)
    }

    class SortedSectionItems(private val sectionItems: List<ShelfEntry>) {
        /**
         * Keeps only entries whose isEnabled() is false, ordered by ascending sortRank. sortedWith
         * is stable, so entries with equal ranks keep their input order.
         */
        fun sorted(): List<ShelfEntry> =
            sectionItems.toMutableList().filterNot { it.isEnabled() }.sortedWith(SectionItemComparator())

        private class SectionItemComparator : Comparator<ShelfEntry> {
            override fun compare(a: ShelfEntry, b: ShelfEntry): Int =
                compareValues(a.sortRank, b.sortRank)
        }
    }

}
