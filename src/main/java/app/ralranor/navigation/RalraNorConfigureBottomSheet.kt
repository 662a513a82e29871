package app.ralranor.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.resources4.StringIds
import app.navigation4.SelectionBottomSheet
import text.resourceText

/**
 * Quantity selection sheet backed by the configure-prescription view model of this entry.
 */
@Composable
fun RalraNorConfigureBottomSheet(
    navController: NavController,
    backStackEntry: NavBackStackEntry,
) {
    val viewModel = configurePrescriptionViewModel(backStackEntry, navController)
    SelectionBottomSheet(
        title = resourceText(StringIds.good_rx_configure_bottom_sheet_label_quantity),
        headerPadding = viewModel.uiState.quantity,
        sidePadding = viewModel.uiState.form,
        onDismiss = { viewModel.uiState = it },
        onBack = { navController.navigateUp() },
        onSelect = { viewModel.updateSelectedPresentation() }
    )
}
