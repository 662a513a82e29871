package app.brandsearch

import search.state.SearchState

class SearchUiStateLambda(
    private val viewModel: SearchViewModel
) {
    /**
     * Builds the search screen state from the latest results, and records the query so the next
     * call can tell whether it changed.
     */
    suspend operator fun invoke(query: String, state: SearchViewModel.SearchResults, searchTerm: String, showLoading: Boolean, isEnabled: Boolean): SearchState {
        // Compared before the store below, so the flag is true only on the first call that sees a
        // different query.
        val newQueryFlag = query != viewModel.currentSearchTerm
        // Stored on every call, so a later call with the same query reports newQueryFlag as false.
        viewModel.currentSearchTerm = query

        // Landing content is chosen only when there is no debounced term and nothing is loading;
        // otherwise remote results decide the state.
        return if (state.debouncedSearchTerm.isEmpty() && !showLoading) {
            when (viewModel.source) {
                SearchSource.DISCOVER -> {
                    // A null list means landing data has not arrived yet, while an empty list
                    // means it arrived with nothing in it.
                    if (state.brandsLandingData == null) {
                        // Loading landing contents
                        SearchState.ContentState.LandingState.LandingContentState.LandingLoadingState(
                            isEnabled = isEnabled,
                            isFeedbackEnabled = state.isInternalFeedbackEnabled,
                            newQueryFlag = newQueryFlag,
                            searchTerm = searchTerm,
                            highlightedSearchText = viewModel.buildHighlightedText(viewModel.getSearchTermOrEmpty())
                        )
                    } else if (state.brandsLandingData.isNotEmpty()) {
                        // Display landing contents
                        SearchState.ContentState.LandingState.LandingContentState.LandingShowState(
                            newQueryFlag = newQueryFlag,
                            isFeedbackEnabled = state.isInternalFeedbackEnabled,
                            isEnabled = isEnabled,
                            searchTerm = searchTerm,
                            brandsLandingData = state.brandsLandingData,
                            highlightedSearchText = viewModel.buildHighlightedText(viewModel.getSearchTermOrEmpty())
                        )
                    } else {
                        // When there are no search suggestions
                        SearchState.EmptyState(
                            isEnabled = isEnabled,
                            message = viewModel.placeholderLazy.value,
                            searchTerm = searchTerm
                        )
                    }
                }
                // Unlike the discover branch, the shop landing states take no isEnabled value.
                SearchSource.SHOP -> {
                    // Null means still loading; an empty list falls through to the placeholder
                    // empty state.
                    if (state.merchantsLandingData == null) {
                        // Loading landing contents
                        SearchState.ContentState.LandingState.PlainLandingState.PlainLandingLoadingState(
                            isFeedbackEnabled = state.isInternalFeedbackEnabled,
                            searchTerm = searchTerm,
                            newQueryFlag = newQueryFlag,
                            highlightedSearchText = viewModel.buildHighlightedText(viewModel.getSearchTermOrEmpty())
                        )
                    } else if (state.merchantsLandingData.isNotEmpty()) {
                        // Display landing contents
                        SearchState.ContentState.LandingState.PlainLandingState.PlainLandingShowState(
                            isFeedbackEnabled = state.isInternalFeedbackEnabled,
                            searchTerm = searchTerm,
                            newQueryFlag = newQueryFlag,
                            merchantsLandingData = state.merchantsLandingData,
                            highlightedSearchText = viewModel.buildHighlightedText(viewModel.getSearchTermOrEmpty())
                        )
                    } else {
                        // When there are no search suggestions
                        SearchState.EmptyState(
                            isEnabled = isEnabled,
                            message = viewModel.placeholderLazy.value,
                            searchTerm = searchTerm
                        )
                    }
                }
            }
        } else {
            // Loading wins even when a debounced term exists, so stale remote items are not shown
            // during a fetch.
            if (showLoading) {
                // Remote content is loading
                SearchState.ContentState.RemoteContentState.RemoteContentLoadingState(
                    isFeedbackEnabled = state.isInternalFeedbackEnabled,
                    isEnabled = isEnabled,
                    searchTerm = searchTerm,
                    newQueryFlag = newQueryFlag
                )
            } else {
                // An empty result list after loading shows the same placeholder message as an
                // empty landing list.
                if (state.remoteItems.isNotEmpty()) {
                    //When there are remote content
                    SearchState.ContentState.RemoteContentState.RemoteContentShowState(
                        searchTerm = searchTerm,
                        remoteItems = state.remoteItems,
                        source = state.source,
                        isFeedbackEnabled = state.isInternalFeedbackEnabled,
                        newQueryFlag = newQueryFlag,
                        isEnabled = isEnabled
                    )
                } else {
                    //When there is no returned search results from remote source
                    SearchState.EmptyState(
                        isEnabled = isEnabled,
                        message = viewModel.placeholderLazy.value,
                        searchTerm = searchTerm
                    )
                }
            }
        }
    }
}
