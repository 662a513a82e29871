/*
 * Registers a bottom-sheet destination on a navigation graph: it builds a
 * BottomSheetNavigator.Destination from the BottomSheetNavigator already registered with the
 * graph's provider, sets its route, arguments and deep links, then adds it.
 */
package nav.compose

import bottomsheet.BottomSheetNavigator
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import g1.t_2

import androidx.compose.runtime.Composable

/**
 * Adds a [BottomSheetNavigator.Destination] for [route] to this graph;
 * [isFullscreen] is passed on to the destination.
 */
public fun NavGraphBuilder.addComposable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    isFullscreen: Boolean = true,
    content: @Composable t_2.(NavBackStackEntry) -> Unit
) {
    addDestination(
        BottomSheetNavigator.Destination(provider[BottomSheetNavigator::class], isFullscreen) { backstackEntry ->
            content(backstackEntry)
        }.apply {
            this.route = route
            // Each NamedNavArgument is destructured into its name and NavArgument.
            arguments.forEach { (argumentName, argument) ->
                addArgument(argumentName, argument)
            }
            deepLinks.forEach { deepLink ->
                addDeepLink(deepLink)
            }
        }
    )
}
