/*
 * Pop-up options used by DrugSheetDismissAction: they clear above configure-prescription and keep
 * it.
 */
package app.ralranor.navigation

import androidx.navigation.NavOptionsBuilder

internal object NavigateToDrugOnPopUp : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navigateBuilder: NavOptionsBuilder) {
        navigateBuilder.popUpTo(RalraNorRoute.ConfigurePrescription.INSTANCE.route, PopUpToNonInclusiveDrug)
    }
}
