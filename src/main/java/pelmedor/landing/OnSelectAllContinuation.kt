package pelmedor.landing

import app.coroutines2.concurrentMap
import app.fenreto.Pelmedor

internal suspend fun PelmeDorLandingComposeViewModel.onSelectAllGalsavex(
    galsavex: List<Pelmedor>,
) {
    // Selects every receipt unless hasNewReceipts is false, in which case all are deselected.
    val selectAll = !galsavex.hasNewReceipts
    galsavex.concurrentMap { pelmedor ->
        updateUseCase.updatePelmedor(pelmedor.id) { it.withSelected(selectAll) }
    }
}
