package app.discover2

import analytics2.AnalyticsEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import coroutines.launch
import discover.viewmodels.CheckDemographicsCoroutine
import discover.viewmodels.DiscoverViewModel2
import discover.viewmodels.OffersCollectionJob
import flows.OnEachFlow
import flows.flowOn
import flows.launchIn
import app.flow.state.FlowEvent
import flowstate.ScreenHidden
import flowstate.ScreenVisible

/**
 * Starts discover work on resume and tears it down on pause.
 */
class DiscoverLifecycleObserver(
    val viewModel: DiscoverViewModel2
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The offer collection job is stored on the view model so ON_PAUSE can cancel it,
                // and each resume replaces it with a fresh collection.
                viewModel.pendingJob = OnEachFlow(viewModel.offerRepository.observeOffers(), OffersCollectionJob(viewModel, null))
                    .flowOn(viewModel.dispatcherProvider.defaultContext)
                    .launchIn(viewModel.viewModelScope)

                // This demographics check is launched in viewModelScope without being stored, so
                // ON_PAUSE does not cancel it.
                viewModel.viewModelScope.launch(
                    viewModel.dispatcherProvider.defaultContext,
                    block = CheckDemographicsCoroutine(viewModel, null)
                )

                // Marks the screen visible for the shimmer state, and ON_PAUSE sets it hidden
                // again.
                viewModel.shimmerState.updateState(null, ScreenVisible)

                // A discover_viewed event is tracked on every resume, not only the first.
                viewModel.analytics.track(AnalyticsEvent("discover_viewed"))
            }

            Lifecycle.Event.ON_PAUSE -> {
                // The call does nothing when no job has been started yet.
                viewModel.pendingJob?.cancel(null)
                // An in-progress exit event on the sort mode is turned into a close event so the
                // flow ends when the screen pauses.
                if (viewModel.sortModeState.value is FlowEvent.ExitEvent) {
                    viewModel.sortModeState.value = FlowEvent.ExitEvent.CloseEvent
                }
                viewModel.shimmerState.updateState(null, ScreenHidden)
            }

            else -> {
                // nothing to do
            }
        }
    }
}
