/*
 * Routes each Interaction emitted by a MutableInteractionSource to ScantronViewModel.onDragEvent,
 * in emission order, until the collecting coroutine is cancelled.
 */
package scan.ui3

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.FlowCollector
import viewmodels.ScantronViewModel

// Forwards every interaction of the source to the view model.
class ScantronRouteCollector(
    private val state: MutableInteractionSource,
    private val viewModel: ScantronViewModel
) {
    /**
     * Suspends indefinitely because the source's interactions flow never completes, so launch it
     * in a scope whose cancellation should stop it.
     */
    suspend fun collect() {
        state.interactions.collect(Collector(viewModel))
    }

    private class Collector(private val viewModel: ScantronViewModel) : FlowCollector<Interaction> {
        override suspend fun emit(value: Interaction) {
            viewModel.onDragEvent(value)
        }
    }
}
