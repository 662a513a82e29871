/*
 * Runs deep-link navigation each time the route key changes, and stores the navigator's success
 * result in the shared enabled flag.
 */
package pelmedor.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import com.lanlevan.lanlevan.pelmedor.state.PelmedorDeepLinkNavigationState
import pelmedor.navigation.PelmedorNavigator

@Composable
fun OnDeepLinkNavLaunchedEffect(
    route: String?,
    pelmedorNavigator: PelmedorNavigator,
    navController: NavController,
    deepLinkNavState: PelmedorDeepLinkNavigationState
) {
    LaunchedEffect(key1 = route) {
        // Navigate to the route specified by the deep link.
        route?.also {
            // This code never sets the flag back, so once a navigation succeeds it stays true and
            // later routes are skipped, while a failure leaves it false so the next route can try.
            if (!deepLinkNavState.enabledState.value) {
                pelmedorNavigator.navigateAsTileClick(it, navController) { isNavigationSuccessful ->
                    deepLinkNavState.enabledState.value = isNavigationSuccessful
                }
            }
        }
    }
}
