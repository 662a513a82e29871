package app.ralranor.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * The configure-prescription graph's destinations (ShowBottomSheetNavHost).
 */
fun NavGraphBuilder.configurePrescriptionDestinations(navController: NavHostController) {
}
