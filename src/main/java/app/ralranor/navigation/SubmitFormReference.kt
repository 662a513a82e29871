/*
 * Form-selection callback that launches formUpdatedAction on the view model's IO context, passing
 * null for dosage and quantity. It returns before the update runs.
 */
package app.ralranor.navigation

import androidx.lifecycle.viewModelScope
import app.ralranor.viewmodel.RalraNorConfigurePrescriptionViewModel
import kotlinx.coroutines.launch

internal class SubmitFormReference(
    private val viewModel: RalraNorConfigurePrescriptionViewModel
) : Function1<String, Unit> {

    override fun invoke(form: String) {
        viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.ioContext) {
            viewModel.formUpdatedAction(form, null, null)
        }
    }
}
