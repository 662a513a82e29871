/*
 * Supplies the body of a gender picker sheet. It looks up the parent graph's back stack entry and
 * gets the view model shared at that scope. The sheet shows the view model's gender list with the
 * currently selected gender, and both selection and labels go through small function objects that
 * call back into that same view model.
 */
package app.me.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.me.viewmodels.UpdateMeViewModel
import app.resources.R
import app.ui.bottomsheet.PickerBottomSheet
import ui.strings.stringResource

internal class GenderBottomSheet(
    private val navController: NavHostController,
    private val onBack: () -> Unit,
) {

    val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        // The view model is scoped to the parent graph's back stack entry.
        val parentEntry = remember(backStackEntry) {
            // The !! throws when the destination is not inside a nested graph.
            navController.getBackStackEntry(backStackEntry.destination.parent!!.id)
        }
        val vm = hiltViewModel<UpdateMeViewModel>(parentEntry)
        val gender by vm.selectedGender.collectAsStateWithLifecycle()
        PickerBottomSheet(
            title = stringResource(R.string.pc_choose_field_gender),
            items = vm.genders,
            selectedItem = gender,
            onItemSelected = SyncGenderReference(vm),
            onDismiss = onBack,
            itemLabel = GenderToStringReference(vm),
        )
    }

}
