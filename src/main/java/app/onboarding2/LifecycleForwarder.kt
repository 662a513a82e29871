/*
 * A lifecycle observer that passes every event to the view model and ignores which owner sent it.
 * It only receives events once it has been added to a lifecycle.
 */
package app.onboarding2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import onboarding2.AskNotificationPermissionViewModel

class LifecycleForwarder(
    val viewModel: AskNotificationPermissionViewModel,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        viewModel.onLifecycleEvent(event)
    }
}
