package app.ralranor.navigation

import androidx.navigation.NavController

/**
 * Confirm action that hides the sheet first, then navigates to the configure route.
 */
internal class DosageSheetConfirmAction(
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        // (dropped: hiding the sheet state first, no counterpart: the host's bottom-sheet
        // navigator hides its sheet itself when the destination changes.)
        // Pops back to the prices route before the configure route is pushed.
        navController.navigate(RalraNorRoute.InfoBottomSheet.INSTANCE.route, NavigateToDosageScreen)
    }
}
