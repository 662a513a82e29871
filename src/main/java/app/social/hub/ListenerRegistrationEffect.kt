/*
 * Creates a SocialHubDestinationListener for the view model and registers it on the nav
 * controller. It returns a ListenerDisposable that unregisters that same instance, so each
 * registration is paired with its removal.
 */
package app.social.hub

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavController
import app.social.viewmodels.FriendsTabViewModel

class ListenerRegistrationEffect(
    private val navController: NavController,
    private val viewModel: FriendsTabViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = SocialHubDestinationListener(viewModel)
        navController.addOnDestinationChangedListener(listener)
        return ListenerDisposable(navController, listener)
    }
}
