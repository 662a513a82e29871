/*
 * Hosts the social hub's Compose navigation in a bottom-sheet nav host. Its start route is a
 * nested MAIN_HUB graph, which in turn starts at HOME. The locally remembered controller drives
 * this host, while the fragment controller passed in is the one the hub's navigation actions use.
 */
package app.social.hub

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import app.home.bottomnav.BottomSheetNavHost
import app.social.friends.BottomBarState
import app.social.friends.SocialHubRoutes
import app.social.viewmodels.FriendsTabViewModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SocialHubNavHost(
    viewModel: FriendsTabViewModel = hiltViewModel(),
    fragmentNavController: NavController
) {
    val navController = rememberNavController()
    // The sheet starts hidden and skips the half-expanded state, so it moves only between hidden
    // and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    BottomSheetNavHost(
        navController = navController,
        startDestination = SocialHubRoutes.MAIN_HUB.route,
        sheetState = sheetState,
    ) {
        navigation(
            startDestination = BottomBarState.HOME.route,
            route = SocialHubRoutes.MAIN_HUB.route
        ) {
            SocialHubNavGraphBuilder(fragmentNavController, viewModel)(this)
        }
    }
}
