/*
 * Nav options that pop everything above the landing route, leaving landing in place, before the
 * new destination is pushed.
 */
package app.ralranor.navigation

import androidx.navigation.NavOptionsBuilder
import kotlin.Unit

object NavigateToPrescriptionDetail : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(RalraNorRoute.RalraNorLanding.INSTANCE.toRouteString(), PopUpToExclusiveDetail)
    }
}
