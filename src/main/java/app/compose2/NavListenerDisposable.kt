/*
 * Result for DisposableEffect that takes the given NavDestinationListener off the
 * NavHostController when the effect is disposed.
 */
package app.compose2

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavHostController

class NavListenerDisposable(
    private val navController: NavHostController,
    private val listener: NavDestinationListener,
) : DisposableEffectResult {
    override fun dispose() {
        navController.removeOnDestinationChangedListener(listener)
    }
}
