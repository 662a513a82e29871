package app.ralranor.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * The prices graph's destinations (ShowBottomSheetNavHost).
 */
fun NavGraphBuilder.prescriptionPricesDestinations(navController: NavHostController) {
}
