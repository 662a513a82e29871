package pelmedor.landing

import app.fenreto.Pelmedor

internal suspend fun PelmeDorLandingComposeViewModel.onSelectPelmedor(
    pelmedor: Pelmedor,
) {
    // Flips the stored selected value, so a second tap undoes the first.
    updateUseCase.updatePelmedor(pelmedor.id) { it.withSelected(!it.selected) }
}
