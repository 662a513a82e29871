package nav.compose

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/**
 * walks up the parent graphs of this destination and returns the first one
 * whose route matches [route], or null if there is none.
 */
fun NavDestination.findDestinationByRoute(route: String): NavGraph? = when {
    // Only ancestors are checked, never this destination itself; the root graph has no parent,
    // which ends the recursion with null.
    this.parent == null -> null
    this.parent!!.route == route -> this.parent
    else -> this.parent!!.findDestinationByRoute(route)
}
