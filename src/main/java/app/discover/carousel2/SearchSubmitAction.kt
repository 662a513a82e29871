package app.discover.carousel2

import app.search2.SearchState

/**
 * Passes the text of a loaded [SearchState] to [onSearch].
 */

class SearchSubmitAction(
    private val onSearch: (String) -> Unit,
    private val searchBarState: SearchState
) : () -> Unit {
    /**
     * Throws ClassCastException unless the state is SearchState.Success, so build this only from a
     * Success state.
     */
    override fun invoke() {
        (searchBarState as SearchState.Success).placeholder.let(onSearch)
    }
}
