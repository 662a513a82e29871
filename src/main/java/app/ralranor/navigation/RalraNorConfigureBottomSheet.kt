/*
 * Renders a quantity picker sheet where a pick reapplies the current form and dosage with the new
 * quantity and then closes the sheet.
 */
package app.ralranor.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation4.SelectionBottomSheet
import app.resources4.StringIds
import ui.strings.LocaleStrings

/**
 * Quantity selection sheet backed by the configure-prescription view model of this entry; the
 * quantities show in the screen's number format.
 */
@Composable
fun RalraNorConfigureBottomSheet(
    navController: NavController,
    backStackEntry: NavBackStackEntry,
) {
    // Built with the same helper DrugRouteContent uses for this kind of entry.
    val viewModel = configurePrescriptionViewModel(backStackEntry, navController)
    // The selection callback uses this snapshot, so form and dosage are the ones shown when the
    // sheet was composed.
    val state = viewModel.uiState
    // If no form is selected yet, a picked quantity is dropped but the sheet still closes.
    SelectionBottomSheet(
        optionTitleText = LocaleStrings.quantityStringResource(StringIds.good_rx_configure_bottom_sheet_label_quantity),
        optionsList = state.quantityOptions,
        selectedOption = state.quantity,
        onItemSelected = { quantity ->
            state.form?.let { viewModel.formUpdatedAction(it, state.dosage, quantity) }
            navController.navigateUp()
        },
        onClose = { navController.navigateUp() },
        labelFunction = { viewModel.numberFormatter.format(it) },
    )
}
