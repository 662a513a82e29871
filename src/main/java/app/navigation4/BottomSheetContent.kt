/*
 * Hosts the sheet's content in its own navigation graph. A fresh nav controller is handed to the
 * shared sheet state, and back presses hide the visible sheet. Routes built from the content fade
 * between destinations.
 */
package app.navigation4

import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.rememberNavController
import app.home.bottomnav.AnimatedNavHost

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetContent(
    content: @Composable (GlobalBottomSheetState) -> Unit,
    sheet: GlobalBottomSheetState,
) {
    // Remembers a coroutine scope bound to this composition (created on the first composition, reused later).
    val coroutineScope = rememberCoroutineScope()
    val navController = rememberNavController()
    // This is reassigned on every recomposition, so dismiss() pops this controller's back stack.
    sheet.navController = navController
    // The handler is enabled only while the sheet is visible, and a back press launches the hide
    // in the remembered scope.
    BackHandler(sheet.state.isVisible, BottomSheetShowJob(coroutineScope, sheet))
    val routes = BottomSheetRouteBuilder(content, sheet)
    AnimatedNavHost(
        navController,
        "show_bottom_sheet_route",
        enterTransition = SheetEnterTransition,
        exitTransition = SheetExitTransition,
        builder = routes,
    )
}
