/*
 * Handles a changed drug name by localizing it, loading drug info for the localized name, then
 * persisting the selection.
 */
package app.ralranor.viewmodel

class DrugUpdatedContinuation(
    private val viewModel: RalraNorConfigurePrescriptionViewModel,
    private val drugName: String,
) {
    suspend operator fun invoke() {
        val localizedDrugName = viewModel.localizeDrugName(drugName)
        viewModel.getDrugInfo(localizedDrugName)
        viewModel.persistSelection()
    }
}
