package collection.deeplink

import androidx.lifecycle.viewModelScope
import app.events4.DoDeepLinkEvent
import app.ralranor.viewmodel.RalraNorConfigurePrescriptionViewModel
import app.ralranor.viewmodel.DrugUpdatedContinuation
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Shared `(String) -> Unit` callback: [mode] 0 publishes a deep link event for the collection
 * detail screen, any other mode passes a changed drug name to a [RalraNorConfigurePrescriptionViewModel].
 */
class CollectionFragmentCallbacks private constructor(
    private val mode: Int,
    private val receiver: Any
) : (String) -> Unit {

    /**
     * Mode 0 never reads the receiver. Invoking only publishes the deep link event with the given
     * string.
     */
    constructor(fragment: Any) : this(0, fragment)

    constructor(viewModel: RalraNorConfigurePrescriptionViewModel) : this(1, viewModel)

    override fun invoke(p0: String) {
        when (mode) {
            0 -> EventBus.getDefault().post(DoDeepLinkEvent(p0, 6))
            else -> {
                // This cast cannot fail, because a nonzero mode is set only by the view-model
                // constructor.
                val viewModel = receiver as RalraNorConfigurePrescriptionViewModel
                // only reload when the drug actually changed
                if (viewModel.uiState.drugName != p0) {
                    // The update runs on the view model's IO dispatcher and is cancelled along
                    // with its scope.
                    viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.io()) {
                        DrugUpdatedContinuation(viewModel, p0)()
                    }
                }
            }
        }
    }
}
