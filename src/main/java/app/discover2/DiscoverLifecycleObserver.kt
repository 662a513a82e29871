/*
 * Ties the discover view model to the screen lifecycle. On resume it starts collecting offers into
 * viewModel.offers, marks the shimmer state visible and reports a "discover_viewed" event. On
 * pause it cancels that collection, turns an exit-type sort mode state into CloseEvent and marks
 * the shimmer hidden. pendingJob links the two branches: resume stores the job and pause cancels
 * it. All other lifecycle events are ignored.
 */
package app.discover2

import analytics2.AnalyticsEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import discover.viewmodels.DiscoverViewModel2
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.flow.state.FlowEvent
import flowstate.ScreenHidden
import flowstate.ScreenVisible

class DiscoverLifecycleObserver(
    val viewModel: DiscoverViewModel2
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // flowOn moves the upstream work, including the onEach that writes offers, onto
                // the default context. launchIn runs the collection in viewModelScope, so it also
                // ends when the view model is cleared. The returned job is kept so ON_PAUSE can
                // cancel it.
                viewModel.pendingJob = viewModel.offerRepository.getOffers()
                    .onEach { offers -> viewModel.offers.value = offers }
                    .flowOn(viewModel.dispatcherProvider.defaultContext)
                    .launchIn(viewModel.viewModelScope)

                // dropped: the demographics check (CheckDemographicsCoroutine), no counterpart: it is written over another
                // version's view model (userNameCheck, launchBehaviorManager exist nowhere) and nothing here reads the
                // flow state it sets.

                viewModel.shimmerState.value = ScreenVisible

                viewModel.analytics.onFinished(AnalyticsEvent("discover_viewed"))
            }

            Lifecycle.Event.ON_PAUSE -> {
                // pendingJob is nullable, so pausing before any resume skips the cancel.
                viewModel.pendingJob?.cancel()
                // Only an ExitEvent state is replaced with CloseEvent when leaving the screen; any
                // other sort mode state is left unchanged.
                if (viewModel.sortModeState.value is FlowEvent.ExitEvent) {
                    viewModel.sortModeState.value = FlowEvent.ExitEvent.CloseEvent
                }
                viewModel.shimmerState.value = ScreenHidden
            }

            else -> {
                // nothing to do
            }
        }
    }
}
