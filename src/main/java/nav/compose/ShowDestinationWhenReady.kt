/*
 * Defers navigation until the controller exposes a current back stack entry: it observes that
 * entry as Compose state, keys a LaunchedEffect on whether it is non-null, and navigates once that
 * key is true.
 */
package nav.compose

import android.annotation.SuppressLint
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.compose.currentBackStackEntryAsState

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState

/**
 * Waits until this controller has a current back stack entry,
 * and only after that shows the given route
 */
@SuppressLint("ComposableNaming")
@Composable
fun NavHostController.ShowDestinationWhenReady(
    route: String,
    navOptions: NavOptions?,
    extras: Navigator.Extras?,
) {
    val authenticationReady = rememberUpdatedState(
        currentBackStackEntryAsState().value != null
    )
    val executeRedirection = authenticationReady.value

    // The effect restarts whenever readiness flips, so navigate runs each time it becomes true,
    // including on first composition if already ready.
    LaunchedEffect(
        key1 = executeRedirection,
    ) {
        if (authenticationReady.value) {
            navigate(route, navOptions, extras)
        }
    }
}
