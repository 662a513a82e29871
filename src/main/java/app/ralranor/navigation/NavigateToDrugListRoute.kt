/*
 * Nav options that pop everything above the configure-prescription route, leaving it in place,
 * before the new destination is pushed.
 */
package app.ralranor.navigation

import androidx.navigation.NavOptionsBuilder
import kotlin.Unit

object NavigateToDrugListRoute : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(RalraNorRoute.ConfigurePrescription.INSTANCE.toRouteString(), PopUpToExclusiveSearch)
    }
}
