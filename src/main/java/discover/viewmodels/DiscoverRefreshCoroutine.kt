/*
 * Refreshes Discover: marks the refresh as loading, bumps the refresh counter, runs the load on
 * the IO dispatcher in parallel with a user refresh, and waits for both before publishing a loaded
 * state.
 */
package discover.viewmodels

import app.flow.state.ContentState
import app.flow.state.FlowState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal suspend fun discoverRefreshCoroutine(
    viewModel: DiscoverViewModel,
    coroutineScope: CoroutineScope,
) {
    viewModel.refreshState.value = FlowState.Loading
    // The compare-and-set loop increments the counter atomically even when other coroutines change
    // it concurrently.
    do {
        val value = viewModel.refreshCounter.value
    }
    while (!viewModel.refreshCounter.compareAndSet(value, value + 1))

    awaitAll(
        coroutineScope.async {
            val shelvesBeforeLoad = DiscoverViewModel.emptySetFlow
            withContext(viewModel.dispatchers.io()) {
                viewModel.loadPellaVan()
            }
        }, coroutineScope.async { viewModel.userManager.refreshUser(false) }
    )
    viewModel.refreshState.value = FlowState
        .Loaded(
            value = viewModel.userState.state.value != ContentState.Empty,
        )
}
