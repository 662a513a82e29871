package app.ralranor.navigation

import androidx.navigation.NavController
import sheet.BrandCardState

/**
 * Confirm action that hides the sheet first, then navigates to the configure route.
 */
internal class DosageSheetConfirmAction(
    private val sheetState: BrandCardState,
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        sheetState.setVisible(false)
        // Pops back to the prices route before the configure route is pushed.
        navController.navigate(RalraNorRoute.InfoBottomSheet.INSTANCE.route, NavigateToDosageScreen)
    }
}
