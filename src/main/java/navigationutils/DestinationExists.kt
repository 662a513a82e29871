package navigationutils

import androidx.navigation.NavController

/**
 * Whether the destination [destinationId] is on [navController]'s back stack (getBackStackEntry
 * throws when it is not).
 */
fun destinationExists(navController: NavController, destinationId: Int): Boolean =
    runCatching { navController.getBackStackEntry(destinationId) }.isSuccess
