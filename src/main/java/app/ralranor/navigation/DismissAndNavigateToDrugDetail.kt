/*
 * Clears focus without forcing it, then opens the info bottom sheet after popping the back stack
 * down to the configure-prescription screen, which is kept.
 */
package app.ralranor.navigation

import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController
import kotlin.Unit

class DismissAndNavigateToDrugDetail(
    private val focusManager: FocusManager,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus(false)
        navController.navigate(
            route = RalraNorRoute.InfoBottomSheet.INSTANCE.toRouteString(),
            builder = NavigateToDrugDetailRoute
        )
    }
}
