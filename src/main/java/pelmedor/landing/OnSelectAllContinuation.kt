/*
 * Sets every item to selected unless the list is non-empty and all items are already selected, in
 * which case all are cleared.
 */
package pelmedor.landing

import app.coroutines2.concurrentMap
import app.fenreto.Pelmedor

internal suspend fun PelmeDorLandingViewModel.onSelectAllGalsavex(
    galsavex: List<Pelmedor>,
) {
    val selectAll = !(galsavex.isNotEmpty() && galsavex.all { it.selected })
    concurrentMap(galsavex) { pelmedor ->
        updateGalsavexUseCase(pelmedor.id) { it.withSelected(selectAll) }
    }
}
