package app.home.bottomnav

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout

/**
 * A NavHost whose graph may hold bottomSheet destinations: they show in a modal sheet (driven by
 * [sheetState]) over the other destinations.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
@Composable
fun BottomSheetNavHost(
    navController: NavHostController,
    startDestination: String,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true),
    builder: NavGraphBuilder.() -> Unit,
) {
    // Keyed on sheetState: a new sheet state gets a new navigator, which then takes the old one's
    // place under the same navigator name.
    val bottomSheetNavigator = remember(sheetState) { BottomSheetNavigator(sheetState) }
    // The navigator is registered before NavHost builds the graph, so bottomSheet routes resolve.
    remember(navController, bottomSheetNavigator) { navController.navigatorProvider.addNavigator(bottomSheetNavigator) }
    // The sheet layout wraps the NavHost, so a sheet destination is drawn over the destination
    // beneath it.
    ModalBottomSheetLayout(bottomSheetNavigator) {
        NavHost(navController = navController, startDestination = startDestination, builder = builder)
    }
}
