/*
 * Renders the configure-prescription screen for a back stack entry and wires each of its callbacks
 * to a handler that shares this NavController and the current FocusManager.
 */
package app.ralranor.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalFocusManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.configure.ConfigurePrescriptionScreen

@Composable
fun DrugRouteContent(
    navController: NavController,
    backStackEntry: NavBackStackEntry,
) {
    val focusManager = LocalFocusManager.current
    backStackEntry.arguments?.getString("drug_name")
    val viewModel = configurePrescriptionViewModel(backStackEntry, navController)
    // The callbacks are passed by position, so reordering them would swap actions, such as up
    // navigation and the handler that opens coupons.
    ConfigurePrescriptionScreen(
        viewModel,
        DismissAndNavigateToBrand(focusManager, navController),
        DismissAndNavigateToForm(focusManager, navController),
        DismissAndNavigateToDosage(focusManager, navController),
        DismissAndNavigateToReview(focusManager, navController),
        navController::navigateUp,
        DismissAndNavigateToDrugDetail(focusManager, navController),
        SavePrescriptionJson(navController),
    )
}
