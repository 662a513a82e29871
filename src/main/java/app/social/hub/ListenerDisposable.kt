/*
 * Removes the given destination-changed listener from the nav controller when a Compose disposable
 * effect ends.
 */
package app.social.hub

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController

class ListenerDisposable(
    private val navController: NavController,
    private val listener: NavController.OnDestinationChangedListener
) : DisposableEffectResult {
    override fun dispose() {
        navController.removeOnDestinationChangedListener(listener)
    }
}
