package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController

/** Registers [listener] on [navController] while in the composition (DiscoverNavHost's placeholder visibility). */
@Composable
fun NavDestinationEffect(navController: NavController, listener: NavController.OnDestinationChangedListener) {
    // Keyed on both arguments, so a new controller or listener drops the old registration first.
    DisposableEffect(navController, listener) {
        // Adding the listener calls it right away with the current destination, if there is one.
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
}
