package app.ralranor.state

/**
 * The landing screen's drug search: nothing typed, a query waiting for its results, the drug names
 * found, or a failed search (RalraNorLandingViewModel).
 */
sealed class SearchUiState {
    object Idle : SearchUiState()

    object Searching : SearchUiState()

    /**
     * An empty list is still Results, separate from Idle and Error.
     */
    data class Results(val drugNames: List<String>) : SearchUiState()

    object Error : SearchUiState()
}
