/*
 * Holds the full argument list of SettingsScreen in one object, so the screen can be composed
 * again later from a Composer and nothing else.
 */
package app.account.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.me.navigation.NavigateToFaqRoute
import app.me.navigation.NavigateToContactRoute
import app.me.navigation.NavigateToPrivacyRoute
import app.me.navigation.NavigateToProfileRoute
import app.me.navigation.NavigateToTermsRoute
import app.me.navigation.ShowMessageToastAction
import app.me.navigation.BottomBarState
import app.me.viewmodels.UpdateMeViewModel
import app.onboarding2.NewDiscoverViewModel
import app.signup.validation.UserCreationValidationManager
import app.core.CoroutineScopeHolder
import app.callbacks.SuspendCallback

/**
 * Each constructor value is passed straight through, in declaration order, as the matching
 * SettingsScreen argument; the field names don't describe what the values are for, so match them
 * by type and position.
 */
internal class ScreenContentLambda(
    val constraints: UpdateMeViewModel,
    val coroutine: UserCreationValidationManager,
    val errorHandler: NewDiscoverViewModel,
    val disposableHandle: BottomBarState,
    val onUnauthorized: Function0<Unit>,
    val onNetworkError: NavigateToProfileRoute,
    val onGeneralError: NavigateToPrivacyRoute,
    val onServerError: NavigateToTermsRoute,
    val onDisposed: NavigateToFaqRoute,
    val onLocationSettings: NavigateToContactRoute,
    val onDeliveryMode: ShowMessageToastAction,
    val scope: CoroutineScopeHolder,
    val service: SuspendCallback,
    val key1: Int,
    val provides: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changed value is ignored, and both masks come from the stored key1 and provides
     * instead.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 marks the first mask as forced; for example, a key1 of 4 becomes 5 before
        // updateChangedFlags adjusts it.
        val changedFlags = updateChangedFlags(key1 or 1)
        // The second mask gets no extra bit and only goes through updateChangedFlags.
        val changedFlags1 = updateChangedFlags(provides)
        SettingsScreen(constraints, coroutine, errorHandler, disposableHandle, onUnauthorized, onNetworkError,
            onGeneralError, onServerError, onDisposed, onLocationSettings, onDeliveryMode, scope, service, composer, changedFlags, changedFlags1)
    }
}
