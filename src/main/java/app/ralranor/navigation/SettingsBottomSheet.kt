package app.ralranor.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.help.showScreenWithClose

/**
 * The info sheet (RalraNorRoute.InfoBottomSheet, ShowBottomSheetNavHost): the help content with the
 * user's ralra nor number; close goes back, the number's card opens the number sheet.
 */
@Composable
fun SettingsBottomSheet(navController: NavController, backStackEntry: NavBackStackEntry) {
    // Close navigates up, which removes only this sheet; the card's handler navigates with the
    // same controller.
    showScreenWithClose(
        onClose = { navController.navigateUp() },
        onAccessCardClick = RalraNorNumberSubmitHandler(navController),
    )
}
