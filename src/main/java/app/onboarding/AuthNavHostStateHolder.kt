/*
 * Turns the deeplink repository's pending action into a StateFlow that lives in the caller's
 * coroutine scope.
 */
package app.onboarding

import com.eldatra.core.navigation.PushNotificationAction
import app.navigation.AppLinkTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import auth.usecases.AuthDeeplinkFlow
import auth.usecases.DeeplinkRepositoryHolder

/**
 * pendingAction is read once, when this holder is built; a null action stays null, the StateFlow
 * starts at null, and upstream collection stops 5000 ms after the last subscriber leaves.
 */
class AuthNavHostStateHolder(
    parentCoroutineScope: CoroutineScope,
    getAuthDeeplinkFlow: DeeplinkRepositoryHolder,
) {
    // Latest push notification action, kept only when it leads to the login screen.
    val loginAction: StateFlow<PushNotificationAction?> =
        AuthDeeplinkFlow(getAuthDeeplinkFlow.deeplinkRepository.getState().pendingAction)
            .map { action ->
                action?.takeIf { AppLinkTarget.fromValue(it.showView) == AppLinkTarget.LOGIN }
            }
            .stateIn(parentCoroutineScope, SharingStarted.WhileSubscribed(5000), null)
}
