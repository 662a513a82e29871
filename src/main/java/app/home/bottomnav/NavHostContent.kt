/*
 * Builds a navigation host that can show bottom-sheet destinations. A BottomSheetNavigator bound
 * to the sheet state is registered on the controller. The animated host is drawn as content of
 * ModalBottomSheetLayout, and deep links are handled for the given route. The default sheet starts
 * hidden and skips the half-expanded stop, so a sheet opens fully or not at all.
 */
package app.home.bottomnav

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.bones2.BonesLocals
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import app.notifications2.DisposableDeeplink

/**
 * The modifier goes to the inner host while the sheet layout always fills the screen. Route
 * reaches only the deep-link handler, and the inner host is given no route.
 */
@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
@Composable
public fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    // not passed on: the nested host is always built with a null route
    graphRoute: String? = null,
    route: String? = null,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    ),
    builder: NavGraphBuilder.() -> Unit,
) {
    // Keyed on sheetState, so a new navigator is made only when a different state object is
    // passed, not on every recomposition.
    val sheetNavigatorCallback = remember(sheetState) {
        BottomSheetNavigator(sheetState = sheetState)
    }

    // Runs on each recomposition before the sheet layout and host compose, so sheet destinations
    // in the graph have this navigator available.
    navController.navigatorProvider.addNavigator(sheetNavigatorCallback)

    ModalBottomSheetLayout(
        bottomSheetNavigator = sheetNavigatorCallback,
        modifier = Modifier.fillMaxSize(),
        sheetShape = BonesLocals.shapes.BottomSheet,
        content = {
            AnimatedNavHost(
                navController = navController,
                startDestination = startDestination,
                builder = builder,
                modifier = modifier,
            )
        },
    )

    // The two trailing arguments are always passed as null here.
    DisposableDeeplink(navController, route, null, null)
}
