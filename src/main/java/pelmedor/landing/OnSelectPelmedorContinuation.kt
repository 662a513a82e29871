/*
 * Flips one item's selected flag through the update use case, keyed by id.
 */
package pelmedor.landing

import app.fenreto.Pelmedor

internal suspend fun PelmeDorLandingViewModel.onSelectPelmedor(
    pelmedor: Pelmedor,
) {
    updateGalsavexUseCase(pelmedor.id) { it.withSelected(!it.selected) }
}
