package app.ralranor.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation.route.NavRoute
import app.ralranor.viewmodel.RalraNorCouponsViewModel
import nav.compose.findDestinationByRoute

/**
 * Extension for performing a shared ViewModel request for all composable destinations nested in
 * the Coupons graph.
 */
@Composable
fun NavBackStackEntry.couponsViewModel(navController: NavController): RalraNorCouponsViewModel {
    // This must be the graph's route, not a screen's, so moving between the graph's screens keeps
    // one view model until the graph leaves the back stack. getBackStackEntry throws if the graph
    // entry is not there.
    val route: NavRoute = RalraNorRoute.CouponsGraph.INSTANCE
    // Null when the entry is not inside CouponsGraph, which leads to the IllegalArgumentException
    // below.
    val graph = destination.findDestinationByRoute(route.toRouteString())
        ?: throw IllegalArgumentException("The destination must be a descendant of RalraNorRoute.CouponsGraph.")
    // The parent entry lookup is repeated only when this entry changes.
    val parentEntry = remember(this) { navController.getBackStackEntry(graph.id) }
    // ViewModelCreator pairs ConfiguredPrescriptionParser with the parent entry; the parent entry
    // rather than this one is the owner, so every screen in the graph gets the same instance.
    return hiltViewModel<RalraNorCouponsViewModel, RalraNorCouponsViewModel.Factory>(
        parentEntry,
        creationCallback = { factory ->
            ViewModelCreator(ConfiguredPrescriptionParser, parentEntry)(factory) as RalraNorCouponsViewModel
        },
    )
}
