/*
 * Screen states for loading, showing FAQ items, or an error tied to a route; each carries an
 * optional title.
 */
package ui.state

import app.navigation5.Route
import help.faq.FaqDisplayItem

sealed interface ScreenState {
    val screenTitle: String?

    data class Loading(override val screenTitle: String?) : ScreenState

    data class Success(val displayItems: List<FaqDisplayItem>, override val screenTitle: String?) : ScreenState

    data class Error(val dataType: Route, override val screenTitle: String?) : ScreenState
}
