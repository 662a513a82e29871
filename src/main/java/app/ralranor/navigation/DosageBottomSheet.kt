/*
 * Shows the dosage picker as a selection sheet backed by the configure-prescription view model.
 * Picking a dosage updates the form state, then closes the sheet with navigateUp, and closing does
 * the same.
 */
package app.ralranor.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation4.SelectionBottomSheet
import app.ralranor.viewmodel.RalraNorConfigurePrescriptionViewModel
import app.resources4.StringIds
import ui.strings.LocaleStrings

/**
 * Bottom sheet listing dosages for the prescription being configured; the chosen dosage is
 * reported to the view model (with the first quantity of that dosage).
 */
internal class DosageBottomSheet(private val navController: NavController) {
    @Composable
    fun content(backStackEntry: NavBackStackEntry) {
        val vm = configurePrescriptionViewModel(backStackEntry, navController)
        val state = vm.uiState
        SelectionBottomSheet(
            optionTitleText = LocaleStrings.quantityStringResource(StringIds.good_rx_configure_bottom_sheet_label_dosage),
            optionsList = state.dosageOptions,
            selectedOption = state.dosage,
            onItemSelected = { dosage ->
                state.form?.let { form ->
                    val quantity = RalraNorConfigurePrescriptionViewModel.getDosageOptions(form, state.forms, dosage).firstOrNull()
                    // When getDosageOptions returns an empty list, the quantity passed is null.
                    // When state.form is null, no update is made but the sheet still closes.
                    vm.formUpdatedAction(form, dosage, quantity)
                }
                navController.navigateUp()
            },
            onClose = NavigateUpReference(navController),
        )
    }
}
