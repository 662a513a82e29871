/*
 * Drives the notification permission step. The ON_CREATE lifecycle event sends a
 * permission-enabled analytics event. A granted result from the prompt starts push registration
 * through askNotificationFinishCoroutine. Both coroutines start through launchWithContext, with
 * this view model supplying the coroutine contexts. The semaphore flag repository is exposed as
 * FlagsProvider's feature flags.
 */
package onboarding2

import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import push.PushTokenRegistrar
import app.viewmodel.launchWithContext
import app.ui.coroutines.CoroutineContextOwner
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import permissions.PermissionEnabledEvent
import semaphores.SemaphoreFlagRepository

class AskNotificationPermissionViewModel(
    private val analyticsEventHandler: ResultListener,
    private val sharedPreferences: SharedPreferences,
    internal val pushNotificationManager: PushTokenRegistrar,
    override val coroutineContextProvider: CoroutineContextProvider,
    private val savedStateHandle: SavedStateHandle,
    flagsUseCase: SemaphoreFlagRepository
) : ViewModel(), FlagsProvider, CoroutineContextOwner {

    /**
     * Fixed at true, so the ON_CREATE event always reports the permission as enabled, whatever the
     * real state.
     */
    private val enabled = true
    override val flagsUseCase: FeatureFlags = flagsUseCase

    /**
     * Only ON_CREATE triggers the analytics event; every other lifecycle event is ignored.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                launchWithContext(this) { analyticsEventHandler.onFinished(PermissionEnabledEvent(enabled)) }
            }

            else -> {}
        }
    }

    /**
     * The prompt's permission status; once granted, the push set-up finishes
     * (askNotificationFinishCoroutine). Nothing in the tree names what else it did.
     */
    fun updatePermissionState(granted: Boolean) {
        if (granted) launchWithContext(this) { askNotificationFinishCoroutine() }
    }

    interface AskNotificationPermissionViewModelFactory {
        fun createViewModel(): AskNotificationPermissionViewModel
    }
}
