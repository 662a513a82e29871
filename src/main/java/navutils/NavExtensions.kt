package navutils

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/** True when a destination with [destinationId] is on this controller's back stack. */
fun NavController.hasDestination(destinationId: Int): Boolean =
    try {
        // getBackStackEntry throws IllegalArgumentException when the id isn't on the back stack;
        // that throw becomes false.
        getBackStackEntry(destinationId)
        true
    } catch (e: IllegalArgumentException) {
        false
    }

/** Navigates with [directions] only when the current destination knows its action. */
fun NavController.navigateSafe(directions: NavDirections, navOptions: NavOptions?) {
    // A null current destination or an unknown action skips the call, since navigate would throw.
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions, navOptions)
    }
}

/** A builder that starts with every option of these options. */
fun NavOptions.toBuilder(): NavOptions.Builder {
    val builder = NavOptions.Builder()
        .setLaunchSingleTop(shouldLaunchSingleTop())
        .setRestoreState(shouldRestoreState())
        .setEnterAnim(enterAnim)
        .setExitAnim(exitAnim)
        .setPopEnterAnim(popEnterAnim)
        .setPopExitAnim(popExitAnim)
    // Copied into a local so the null check smart-casts; the route form of popUpTo wins over the
    // id.
    val route = popUpToRoute
    return if (route != null) {
        builder.setPopUpTo(route, isPopUpToInclusive(), shouldPopUpToSaveState())
    } else {
        builder.setPopUpTo(popUpToId, isPopUpToInclusive(), shouldPopUpToSaveState())
    }
}
