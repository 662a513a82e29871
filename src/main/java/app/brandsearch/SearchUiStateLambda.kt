/*
 * Builds the single SearchState the search screen renders from a query, the latest search results
 * and two flags. invoke first compares the query with viewModel.currentSearchTerm and stores the
 * new query there, so every call updates state shared with the view model. With an empty debounced
 * term and no loading, it picks landing content for viewModel.source. Otherwise it picks remote
 * loading, remote results or an empty state. Landing headers are built from the view model's term,
 * while remote headers come from the results.
 */
package app.brandsearch

import app.search2.SearchMode
import search.state.SearchState

internal class SearchUiStateLambda(
    private val viewModel: BrandSearchViewModel
) {
    suspend operator fun invoke(query: String, state: BrandSearchViewModel.SearchResults, searchTerm: String, showLoading: Boolean, isEnabled: Boolean): SearchState {
        // True only when the query changed since the last call. For example, stored "sho" and
        // query "shoe" give true, so the new state asks to scroll to top. A second call with
        // "shoe" gives false.
        val newQueryFlag = query != viewModel.currentSearchTerm
        // Must run after the comparison above. Storing first would make newQueryFlag always false.
        viewModel.currentSearchTerm = query

        // Landing content is shown only when nothing is debounced and nothing is loading. An empty
        // debounced term with showLoading true falls through to the remote loading state.
        return if (state.debouncedSearchTerm.isEmpty() && !showLoading) {
            when (viewModel.source) {
                SearchMode.DISCOVER -> {
                    // Null means landing data has not arrived yet and gives Loading. An empty list
                    // gives Empty with the lazy placeholder label. A non-empty list gives Show
                    // with those items.
                    if (state.brandsLandingData == null) {
                        // Loading landing contents
                        SearchState.ContentState.LandingState.LandingContentState.Loading(
                            shouldNavToDiscover = isEnabled,
                            isInternalFeedbackEnabled = state.isInternalFeedbackEnabled,
                            scrollToTop = newQueryFlag,
                            searchBarPlaceholder = searchTerm,
                            headerText = viewModel.buildHighlightedText(viewModel.getSearchTermOrEmpty())
                        )
                    } else if (state.brandsLandingData.isNotEmpty()) {
                        // Display landing contents
                        SearchState.ContentState.LandingState.LandingContentState.Show(
                            scrollToTop = newQueryFlag,
                            isInternalFeedbackEnabled = state.isInternalFeedbackEnabled,
                            shouldNavToDiscover = isEnabled,
                            searchBarPlaceholder = searchTerm,
                            landingItems = state.brandsLandingData,
                            headerText = viewModel.buildHighlightedText(viewModel.getSearchTermOrEmpty())
                        )
                    } else {
                        // When there are no search suggestions
                        SearchState.Empty(
                            shouldNavToDiscover = isEnabled,
                            noResultLabel = viewModel.placeholderLazy.value,
                            searchBarPlaceholder = searchTerm
                        )
                    }
                }
                // Shop mode reads merchantsLandingData and uses the plain landing states, which
                // take no shouldNavToDiscover flag, though its Empty state still does.
                SearchMode.SHOP -> {
                    if (state.merchantsLandingData == null) {
                        // Loading landing contents
                        SearchState.ContentState.LandingState.PlainLandingState.Loading(
                            isInternalFeedbackEnabled = state.isInternalFeedbackEnabled,
                            searchBarPlaceholder = searchTerm,
                            scrollToTop = newQueryFlag,
                            headerText = viewModel.buildHighlightedText(viewModel.getSearchTermOrEmpty())
                        )
                    } else if (state.merchantsLandingData.isNotEmpty()) {
                        // Display landing contents
                        SearchState.ContentState.LandingState.PlainLandingState.Show(
                            isInternalFeedbackEnabled = state.isInternalFeedbackEnabled,
                            searchBarPlaceholder = searchTerm,
                            scrollToTop = newQueryFlag,
                            landingItems = state.merchantsLandingData,
                            headerText = viewModel.buildHighlightedText(viewModel.getSearchTermOrEmpty())
                        )
                    } else {
                        // When there are no search suggestions
                        SearchState.Empty(
                            shouldNavToDiscover = isEnabled,
                            noResultLabel = viewModel.placeholderLazy.value,
                            searchBarPlaceholder = searchTerm
                        )
                    }
                }
            }
        } else {
            // Loading takes precedence, so existing remoteItems are hidden while showLoading is
            // true.
            if (showLoading) {
                // Remote content is loading
                SearchState.ContentState.RemoteContentState.Loading(
                    isInternalFeedbackEnabled = state.isInternalFeedbackEnabled,
                    shouldNavToDiscover = isEnabled,
                    searchBarPlaceholder = searchTerm,
                    scrollToTop = newQueryFlag
                )
            } else {
                // An empty remoteItems list after loading means the remote search returned
                // nothing, so the empty state is shown.
                if (state.remoteItems.isNotEmpty()) {
                    //When there are remote content
                    SearchState.ContentState.RemoteContentState.Show(
                        searchBarPlaceholder = searchTerm,
                        remoteItems = state.remoteItems,
                        headerText = state.headerText,
                        isInternalFeedbackEnabled = state.isInternalFeedbackEnabled,
                        scrollToTop = newQueryFlag,
                        shouldNavToDiscover = isEnabled
                    )
                } else {
                    //When there is no returned search results from remote source
                    SearchState.Empty(
                        shouldNavToDiscover = isEnabled,
                        noResultLabel = viewModel.placeholderLazy.value,
                        searchBarPlaceholder = searchTerm
                    )
                }
            }
        }
    }
}
