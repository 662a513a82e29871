/*
 * UI state for retailers: either a loaded list of retailer strings, or the Empty case.
 */
package app.pelmedor.javascriptui

sealed class RetailersUiState {

    data class Loaded(
        val retailers: List<String>,
    ) : RetailersUiState()

    object Empty : RetailersUiState()
}
