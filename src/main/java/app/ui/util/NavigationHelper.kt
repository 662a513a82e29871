package app.ui.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Navigation entry points shared by the screens: by generated directions or by route string, with
 * optional options.
 */
object NavigationHelper {

    /**
     * A null navOptions leaves the options the graph's action sets for that destination.
     */
    fun navigate(navController: NavController, directions: NavDirections, navOptions: NavOptions? = null) {
        navController.navigate(directions, navOptions)
    }

    /**
     * The route must match a destination in the current graph, or navigate throws.
     */
    fun navigate(navController: NavController, route: String, navOptions: NavOptions? = null) {
        navController.navigate(route, navOptions)
    }

    /** A builder that starts with [options]' four animations (the caller adds its pop target and builds). */
    fun navOptions(options: NavOptions): NavOptions.Builder =
        NavOptions.Builder()
            .setEnterAnim(options.enterAnim)
            .setExitAnim(options.exitAnim)
            .setPopEnterAnim(options.popEnterAnim)
            .setPopExitAnim(options.popExitAnim)
}
