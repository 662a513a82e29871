/*
 * popUpTo option that keeps the target entry; SafeNavigateToDiscover uses it.
 */
package app.nav.graph

import androidx.navigation.PopUpToBuilder

object PopUpToNotInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = false
    }
}
