package app.ralranor.navigation

import androidx.compose.runtime.Composable
import bottomsheet.BottomSheetScope
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsCallbackAdapter
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.resources4.StringIds
import app.navigation4.SelectionBottomSheet
import ui.strings.LocaleStrings

/**
 * Bottom sheet listing dosages for the prescription being configured; the chosen dosage is
 * reported to the view model.
 */
internal class DosageBottomSheet(private val navController: NavController) {

    @Composable
    fun BottomSheetScope.content(backStackEntry: NavBackStackEntry) {
        // The view model comes from the back stack entry, so this sheet shares its state with the
        // rest of the configure flow.
        val vm = backStackEntry.configureViewModel(navController)
        // Dismissing only navigates up; selection changes go through onItemTapped.
        SelectionBottomSheet(
            titleText = LocaleStrings.stringResource(
                id = StringIds.good_rx_configure_bottom_sheet_label_dosage
            ),
            items = vm.uiState.dosageList,
            onItemTapped = RewardsCallbackAdapter(vm),
            onDismiss = NavigateUpReference(navController),
            selectedItem = vm.uiState.selectedDosage,
        )
    }

}
