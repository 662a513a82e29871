package app.ralranor.navigation

import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController

/**
 * Clears focus so the keyboard closes, then opens the drug's sheet over the configure screen
 * (DrugRouteContent's drug drop-down; the same shape as [DismissAndNavigateToReview]).
 */
class DismissAndNavigateToBrand(
    private val focusManager: FocusManager,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // Focus is cleared before navigating so the keyboard closes ahead of the sheet; false
        // means focus is not forced off.
        focusManager.clearFocus(false)
        // All three sheets open with the same NavigateToDrugListRoute options.
        navController.navigate(RalraNorRoute.ConfigureDrugBottomSheet.INSTANCE.toRouteString(), NavigateToDrugListRoute)
    }
}

/** The same for the form's sheet (the form drop-down). */
class DismissAndNavigateToForm(
    private val focusManager: FocusManager,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus(false)
        navController.navigate(RalraNorRoute.ConfigureFormBottomSheet.INSTANCE.toRouteString(), NavigateToDrugListRoute)
    }
}

/** The same for the dosage's sheet (the dosage drop-down). */
class DismissAndNavigateToDosage(
    private val focusManager: FocusManager,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus(false)
        // Same order as the other two: clear focus first, then open the sheet.
        navController.navigate(RalraNorRoute.ConfigureDosageBottomSheet.INSTANCE.toRouteString(), NavigateToDrugListRoute)
    }
}
