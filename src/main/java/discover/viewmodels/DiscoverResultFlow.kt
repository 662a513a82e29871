/*
 * Runs the discover refresh for a collector and reports its progress as pending statuses.
 */
package discover.viewmodels

import app.pendingresult.PendingStatus
import app.pendingresult.Result
import kotlinx.coroutines.flow.FlowCollector

internal class DiscoverResultFlow(private val viewModel: DiscoverViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<PendingStatus<Unit>>,
        generation: Int
    ) {
        // A positive generation forces a refresh even when the repository says none is needed;
        // otherwise the cached data counts as success without a Loading emission.
        if (viewModel.discoverRepository.shouldRefresh() || generation > 0) {
            collector.emit(PendingStatus.Loading)
            val result = viewModel.discoverService.refreshDiscover()
            if (result is Result.Success) {
                collector.emit(PendingStatus.Success(Unit))
            } else {
                collector.emit(PendingStatus.Error(null))
            }
        } else {
            collector.emit(PendingStatus.Success(Unit))
        }
    }
}
