package app.ralranor.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation4.SelectionBottomSheet
import app.ralranor.viewmodel.DrugUpdatedContinuation
import app.resources4.StringIds
import kotlinx.coroutines.launch
import ui.strings.LocaleStrings

/**
 * Bottom sheet listing drugs, backed by the same configure view model as the dosage sheet.
 */
internal class DrugBottomSheet(private val navController: NavController) {
    @Composable
    fun content(backStackEntry: NavBackStackEntry) {
        val vm = configurePrescriptionViewModel(backStackEntry, navController)
        // Closing the sheet navigates up; a tapped drug goes to the view model (its drug info is
        // looked up again), then the sheet closes.
        SelectionBottomSheet(
            optionTitleText = LocaleStrings.quantityStringResource(StringIds.good_rx_configure_bottom_sheet_label_drug),
            optionsList = vm.uiState.drugOptions,
            selectedOption = vm.uiState.drugName,
            onItemSelected = { drug ->
                vm.viewModelScope.launch { DrugUpdatedContinuation(vm, drug)() }
                navController.navigateUp()
            },
            onClose = NavigateUpReference(navController),
        )
    }
}
