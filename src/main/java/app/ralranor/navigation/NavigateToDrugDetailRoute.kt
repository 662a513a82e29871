/*
 * Nav options that pop back to the configure-prescription route, keeping that route on the stack,
 * before navigating.
 */
package app.ralranor.navigation

import androidx.navigation.NavOptionsBuilder
import kotlin.Unit

object NavigateToDrugDetailRoute : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(RalraNorRoute.ConfigurePrescription.INSTANCE.toRouteString(), PopUpToExclusiveReview)
    }
}
