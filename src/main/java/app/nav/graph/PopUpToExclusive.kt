/*
 * Configures a popUpTo so that the destination it names stays on the stack.
 */
package app.nav.graph

import androidx.navigation.PopUpToBuilder

object PopUpToExclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = false
    }
}
