/*
 * Screen state: Loading until a Browser exists, then Ready holding it.
 */
package takeover

sealed interface TakeOverState {
    data class Ready(val browser: Browser): TakeOverState
    data object Loading : TakeOverState
}
