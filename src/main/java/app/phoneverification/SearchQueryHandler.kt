package app.phoneverification

import auth.verification.VerificationLoadState

/**
 * Wrapper class that forwards the query to the loaded verification state
 */
internal class SearchQueryHandler(
    private val viewModel: VerificationLoadState
) : (String) -> Any? {
    override fun invoke(query: String): Any? {
        // The cast throws ClassCastException if the state has not reached DataLoadedState, so this
        // must only be called once data has loaded.
        return (viewModel as VerificationLoadState.DataLoadedState).verificationUiState.lookup(query)
    }
}
