package app.collectiondetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import collection.CollectionArgs
import collection.CollectionDetailViewModel

/**
 * Returns the CollectionDetailViewModel scoped to the collection detail graph entry, so
 * destinations inside the graph share one instance.
 */
@Composable
internal fun obtainCollectionDetailViewModel(
    backStackEntry: NavBackStackEntry,
    navController: NavController,
    args: CollectionArgs,
): CollectionDetailViewModel {
    // The route string must match the graph's registered route, or the lookup below finds no
    // ancestor and throws.
    val navRoute = CollectionDetailRoute.Graph.GRAPH
    // The factory is rebuilt only when args changes or nothing is remembered yet; otherwise the
    // cached creator is reused.
    val factoryCreator = remember(args) { ViewModelFactoryCreator(args) }
    // The graph back stack entry is looked up again only when the current entry changes. A
    // destination outside the graph throws.
    val graphEntry = remember(backStackEntry) {
        // hierarchy walks from the destination up through its parent graphs, so the nearest graph
        // with this route is chosen.
        val graph = backStackEntry.destination.hierarchy.firstOrNull { it.route == navRoute.toRouteString() }
            ?: throw IllegalArgumentException("The destination should be a descendant of CollectionDetailRoutes.Graph")
        // getBackStackEntry throws if that graph is not on the back stack.
        navController.getBackStackEntry(graph.id)
    }
    // The creation callback carries the remembered factory, so the ViewModel is built from the
    // current args.
    return hiltViewModel<CollectionDetailViewModel, CollectionDetailViewModel.Factory>(graphEntry) { factory ->
        factoryCreator(factory, null)
    }
}
