package app.nexus2

import kotlinx.coroutines.flow.FlowCollector
import checkout.ui.PointsState

/** Loads the landing data into the collector of the UI state. */
internal class UiStateContinuation(
    private val viewModel: NexusLandingViewModel
) {
    /**
     * Landing data is written straight into the given collector rather than returned.
     */
    suspend operator fun invoke(collector: FlowCollector<PointsState>) {
        viewModel.loadLandingData(collector)
    }
}
