package app.ralranor.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation4.SelectionBottomSheet
import app.ralranor.viewmodel.RalraNorConfigurePrescriptionViewModel
import app.resources4.StringIds
import ui.strings.LocaleStrings

/**
 * Builds the content lambda for the form's bottom sheet destination: the drug's forms; a chosen
 * form takes its first dosage and that dosage's first quantity.
 */
internal fun configureBottomSheetContent(
    navController: NavController,
): @Composable ColumnScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val viewModel = configurePrescriptionViewModel(backStackEntry, navController)
    val state = viewModel.uiState
    SelectionBottomSheet(
        optionTitleText = LocaleStrings.quantityStringResource(StringIds.good_rx_configure_bottom_sheet_label_form),
        optionsList = state.formOptions,
        selectedOption = state.form,
        onItemSelected = { form ->
            val dosage = RalraNorConfigurePrescriptionViewModel.getFormNames(form, state.forms).firstOrNull()
            val quantity = RalraNorConfigurePrescriptionViewModel.getDosageOptions(form, state.forms, dosage).firstOrNull()
            viewModel.formUpdatedAction(form, dosage, quantity)
            navController.navigateUp()
        },
        onClose = { navController.navigateUp() },
    )
}
