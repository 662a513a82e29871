/*
 * Feeds the interactions of a MutableInteractionSource into ScantronViewModel.onDragEvent through
 * a private FlowCollector, one call per emitted interaction.
 */
package scan.ui3

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.FlowCollector
import viewmodels.ScantronViewModel

// Forwards every interaction of the source to the view model.
class ScantronCameraCollector(
    private val state: MutableInteractionSource,
    private val viewModel: ScantronViewModel
) {
    /**
     * Never returns normally, because the interactions flow does not complete; only cancelling the
     * calling coroutine ends the forwarding.
     */
    suspend fun collect() {
        state.interactions.collect(Collector(viewModel))
    }

    private class Collector(
        private val viewModel: ScantronViewModel
    ) : FlowCollector<Interaction> {
        override suspend fun emit(value: Interaction) {
            viewModel.onDragEvent(value)
        }
    }
}
