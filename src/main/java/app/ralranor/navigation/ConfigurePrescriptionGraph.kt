package app.ralranor.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation.route.NavRoute
import app.ralranor.viewmodel.RalraNorConfigurePrescriptionViewModel
import nav.compose.findDestinationByRoute

/**
 * Extensions for performing a shared ViewModel request for all composable destinations nested in
 * the ConfigurePrescription graph.
 */
@Composable
fun configurePrescriptionViewModel(
    entry: NavBackStackEntry,
    navController: NavController,
): RalraNorConfigurePrescriptionViewModel {
    // This must be the graph's route, not a screen's, because the view model is scoped to the
    // graph's entry. getBackStackEntry also throws if that graph is not on the back stack. The
    // instance lives as long as any screen of the graph does.
    val route: NavRoute = RalraNorRoute.ConfigurePrescriptionGraph.INSTANCE
    // Null when the entry is not inside ConfigurePrescriptionGraph, which leads to the
    // IllegalArgumentException below.
    val graph = entry.destination.findDestinationByRoute(route.toRouteString())
        ?: throw IllegalArgumentException(
            "The destination must be a descendant of RalraNorRoute.ConfigurePrescriptionGraph."
        )
    // The parent entry lookup is repeated only when the entry changes.
    val parentEntry = remember(entry) { navController.getBackStackEntry(graph.id) }
    // PrescriptionFactoryLoader reads the drug name from the parent entry's arguments; the parent
    // entry rather than this one is the owner, so every screen in the graph shares this instance.
    return hiltViewModel<RalraNorConfigurePrescriptionViewModel, RalraNorConfigurePrescriptionViewModel.Factory>(
        parentEntry,
        creationCallback = { factory -> PrescriptionFactoryLoader(factory, parentEntry.arguments) },
    )
}
