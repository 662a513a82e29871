/*
 * Same non-inclusive popUpTo setting; SafeNavigateWithPopUp passes this one.
 */
package app.nav.graph

import androidx.navigation.PopUpToBuilder

object PopUpToRouteNotInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = false
    }
}
