package app.onboarding

import com.eldatra.core.navigation.PushNotificationAction
import deeplinks.DeeplinkScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import usecases.GetAuthDeeplinkFlow
import usecases.PushNotificationActionFlow

class AuthNavHostStateHolder(
    parentCoroutineScope: CoroutineScope,
    getAuthDeeplinkFlow: GetAuthDeeplinkFlow,
) {
    // Latest push notification action, kept only when it leads to the login screen.
    val loginAction: StateFlow<PushNotificationAction?> =
        PushNotificationActionFlow(getAuthDeeplinkFlow.deeplinkRepository.deeplinks())
            .map { action ->
                action?.takeIf { DeeplinkScreen.fromValue(it.screen) == DeeplinkScreen.LOGIN }
            }
            .stateIn(parentCoroutineScope, SharingStarted.WhileSubscribed(5000), null)
}
