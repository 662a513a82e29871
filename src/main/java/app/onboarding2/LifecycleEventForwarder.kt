/*
 * Passes each lifecycle event, whatever its owner, straight to the notification-permission view
 * model's onLifecycleEvent. It only receives events once it is added as an observer to a
 * lifecycle.
 */
package app.onboarding2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import onboarding2.AskNotificationPermissionViewModel

internal class LifecycleEventForwarder(
    private val viewModel: AskNotificationPermissionViewModel,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        viewModel.onLifecycleEvent(event)
    }
}
