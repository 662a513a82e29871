/*
 * Supplies the body of a region picker sheet, backed by the view model scoped to the enclosing
 * graph's entry. The items are the view model's regions copied into a list, and the selection is
 * collected from its selected-region flow. Picking an item calls syncRegion directly.
 */
package app.me.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.me.viewmodels.UpdateMeViewModel
import app.resources.R
import app.ui.bottomsheet.PickerBottomSheet
import ui.strings.stringResource

internal class RegionBottomSheet(
    private val navController: NavHostController,
    private val onBack: () -> Unit,
) {

    val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        // The view model is scoped to the parent graph's back stack entry.
        val parentEntry = remember(backStackEntry) {
            // The !! requires this destination to belong to a nested graph. Keying remember on the
            // entry stops the lookup from repeating on recomposition.
            navController.getBackStackEntry(backStackEntry.destination.parent!!.id)
        }
        val vm = hiltViewModel<UpdateMeViewModel>(parentEntry)
        PickerBottomSheet(
            title = stringResource(R.string.pc_choose_field_region),
            items = vm.regions.toList(),
            selectedItem = vm.selectedRegion.collectAsStateWithLifecycle().value,
            onItemSelected = vm::syncRegion,
            onDismiss = onBack,
        )
    }

}
