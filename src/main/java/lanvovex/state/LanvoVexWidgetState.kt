/*
 * Three exclusive widget states: initial, showing a message, or dismissed.
 */
package lanvovex.state

sealed interface LanvoVexWidgetState {
    data class Showing(val message: String) : LanvoVexWidgetState
    data object Initial : LanvoVexWidgetState
    data object Dismissed : LanvoVexWidgetState
}
