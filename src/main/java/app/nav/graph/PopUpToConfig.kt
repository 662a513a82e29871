/*
 * Marks popUpTo as non-inclusive, so the target destination stays on the back stack.
 */
package app.nav.graph

import androidx.navigation.PopUpToBuilder

object PopUpToConfig : Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpTo: PopUpToBuilder) {
        val inclusive = false
        popUpTo.inclusive = inclusive
    }
}
