package callbacks

import androidx.lifecycle.viewModelScope
import app.ralranor.viewmodel.RalraNorConfigurePrescriptionViewModel
import kotlinx.coroutines.launch

/**
 * `(String) -> Unit` callback of the drug sheet: passes a changed drug name to a
 * [RalraNorConfigurePrescriptionViewModel]. (The collection detail screen's half of this R8-merged
 * class stands in collection.deeplink.CollectionFragmentCallbacks.)
 */
class CollectionFragmentCallbacks(private val viewModel: RalraNorConfigurePrescriptionViewModel) : (String) -> Unit {

    /**
     * Called on the caller's thread with the name the sheet now shows. Only the reload below moves
     * to the IO dispatcher.
     */
    override fun invoke(p0: String) {
        // only reload when the drug actually changed
        if (viewModel.currentState().drugName != p0) {
            // The update runs on the view model's IO dispatcher and is cancelled along
            // with its scope.
            viewModel.viewModelScope.launch(viewModel.dispatchers.io()) {
                // The check above ran before launch; this update runs later, on IO.
                viewModel.updateDrug(p0)
            }
        }
    }
}
