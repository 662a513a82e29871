/*
 * Clears focus, then opens the quantity bottom sheet after popping back to the
 * configure-prescription screen, which stays on the stack beneath the sheet.
 */
package app.ralranor.navigation

import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController
import kotlin.Unit

class DismissAndNavigateToReview(
    private val focusManager: FocusManager,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus(false)
        navController.navigate(
            route = RalraNorRoute.ConfigureQuantityBottomSheet.INSTANCE.toRouteString(),
            builder = NavigateToDrugListRoute
        )
    }
}
