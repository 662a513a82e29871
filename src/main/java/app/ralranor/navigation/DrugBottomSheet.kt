package app.ralranor.navigation

import androidx.compose.runtime.Composable
import bottomsheet.BottomSheetScope
import callbacks.CollectionFragmentCallbacks
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.resources4.StringIds
import app.navigation4.SelectionBottomSheet
import ui.strings.LocaleStrings

/**
 * Bottom sheet listing drugs, backed by the same configure view model as the dosage sheet.
 */
internal class DrugBottomSheet(private val navController: NavController) {

    @Composable
    fun BottomSheetScope.content(backStackEntry: NavBackStackEntry) {
        val vm = backStackEntry.configureViewModel(navController)
        // Closing the sheet navigates up; a tapped drug goes to the view model.
        SelectionBottomSheet(
            titleText = LocaleStrings.stringResource(
                id = StringIds.good_rx_configure_bottom_sheet_label_drug
            ),
            items = vm.uiState.drugList,
            onItemTapped = CollectionFragmentCallbacks(vm),
            onDismiss = NavigateUpReference(navController),
            selectedItem = vm.uiState.selectedDrug,
        )
    }

}
