/*
 * Builds the screen's search state as a StateFlow. It combines the repository's state and mapped
 * flows with a SearchBarStateContinuation built from this use case.
 */
package app.search.usecases

import app.scope.OfferReactionCoroutineScope
import app.search.repository.SearchRepository
import app.search2.SearchState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class SearchResultsStateUseCase(
    val searchRepository: SearchRepository,
    val getSearchPlaceholder: SearchPlaceholderProvider,
) {
    fun createSearchState(
        scope: OfferReactionCoroutineScope,
    ): StateFlow<SearchState> {
        // Starts as SearchState.Loading. WhileSubscribed(5000L) keeps the combined upstream
        // running for five seconds after the last collector leaves, so a brief resubscribe does
        // not restart it. Each call creates a new flow.
        return combine(
            searchRepository.stateFlow(),
            searchRepository.mappedFlow(),
            SearchBarStateContinuation(this),
        ).stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = SearchState.Loading,
        )
    }
}
