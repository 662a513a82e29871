/*
 * Lifecycle observer that tracks "contact_permission_viewed" through the view model on each
 * ON_CREATE.
 */
package app.social.friends

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.social.viewmodels.ContactPermissionViewModel

class ContactPermissionObserver(
    private val viewModel: ContactPermissionViewModel,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every Lifecycle.Event has its own branch, so the when is exhaustive without an else; the
        // other events do nothing.
        when (event) {
            Lifecycle.Event.ON_CREATE -> viewModel.trackEvent("contact_permission_viewed")
            Lifecycle.Event.ON_START -> {}
            Lifecycle.Event.ON_RESUME -> {}
            Lifecycle.Event.ON_PAUSE -> {}
            Lifecycle.Event.ON_STOP -> {}
            Lifecycle.Event.ON_DESTROY -> {}
            Lifecycle.Event.ON_ANY -> {}
        }
    }
}
