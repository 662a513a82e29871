/*
 * Bundles the screen's SortChoice with the current SortOption for observers.
 */
package lorlatec

data class LorlaTecUiState(
    val type: SortChoice,
    val lorlaTecRequestUiState: SortOption
)
