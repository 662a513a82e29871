/*
 * Hides the sheet, then opens the configure-dosage sheet after popping to the
 * configure-prescription route, which is kept.
 */
package app.ralranor.navigation

import androidx.navigation.NavController
import sheet.BrandCardState

internal class DrugSheetDismissAction(
    private val sheetState: BrandCardState,
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        sheetState.setVisible(false)
        navController.navigate(RalraNorRoute.ConfigureDosageBottomSheet.INSTANCE.route, NavigateToDrugOnPopUp)
    }
}
