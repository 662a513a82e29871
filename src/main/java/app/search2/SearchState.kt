/*
 * Describes the screen as either Loading with no data, or Success carrying one string.
 */
package app.search2

sealed interface SearchState {
    data object Loading : SearchState
    data class Success(val placeholder: String) : SearchState
}
