/*
 * Sets the event flow to refreshing, atomically increments the shelf refresh counter, refreshes
 * the discover repository, then returns the flow to idle.
 */
package discover.viewmodels

import app.offers2.Navigation
import discover.data.refreshDiscover

internal suspend fun newRefreshCoroutine(viewModel: NewDiscoverViewModel) {
    viewModel.eventFlow.value = Navigation.Refreshing
    do {
        val value = viewModel.shelfRefreshCounter.value
    }
    while (!viewModel.shelfRefreshCounter.compareAndSet(value, value + 1))
    viewModel.discoverRepository.refreshDiscover()
    viewModel.eventFlow.value = Navigation.Idle
}
