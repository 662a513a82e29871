/*
 * Nav options that pop back to the landing route, keeping landing itself on the stack, before
 * navigating onward.
 */
package app.ralranor.navigation

import androidx.navigation.NavOptionsBuilder
import kotlin.Unit

object NavigateToPrescriptionRoute : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(RalraNorRoute.RalraNorLanding.INSTANCE.toRouteString(), PopUpToExclusiveConfirm)
    }
}
