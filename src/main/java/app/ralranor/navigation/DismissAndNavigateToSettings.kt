/*
 * Clears focus, then opens the info bottom sheet after popping back to the landing screen, which
 * stays on the stack beneath the sheet.
 */
package app.ralranor.navigation

import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController
import kotlin.Unit

class DismissAndNavigateToSettings(
    private val focusManager: FocusManager,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus(false)
        navController.navigate(
            route = RalraNorRoute.InfoBottomSheet.INSTANCE.toRouteString(),
            builder = NavigateToPrescriptionRoute
        )
    }
}
