/*
 * Closed set of navigation outcomes: none, a fetch-play destination carrying a Bundle, or manual
 * navigation with overlay and fade flags.
 */
package videoads

import android.os.Bundle

sealed interface NavigationAction {
    data object NoNavigation : NavigationAction {
        override fun toString(): String = "None"
    }

    data class ToFetchPlay(
        val navBundle: Bundle,
    ) : NavigationAction

    data class ManualNavigation(
        val showOverlay: Boolean,
        val fadeToBlack: Boolean,
    ) : NavigationAction
}
