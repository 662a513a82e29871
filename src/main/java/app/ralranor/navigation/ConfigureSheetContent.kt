package app.ralranor.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.ralranor.ui.ConfigureFormSheet
import app.localization.localizedStringResource
import app.resources.R

/**
 * Builds the content lambda for a bottom sheet destination. The view model is resolved per back
 * stack entry, so each sheet instance gets its own form state.
 */
internal fun configureBottomSheetContent(
    navController: NavController,
): @Composable ColumnScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val viewModel = rememberConfigureFormViewModel(backStackEntry, navController)
    ConfigureFormSheet(
        title = localizedStringResource(R.string.good_rx_configure_bottom_sheet_label_form),
        options = viewModel.uiState.options,
        selection = viewModel.uiState.selection,
        onFormUpdated = viewModel::onFormUpdated,
        onBack = navController::navigateUp,
    )
}
