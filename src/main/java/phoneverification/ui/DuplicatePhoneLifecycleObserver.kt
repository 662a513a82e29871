/*
 * Adapts the view model to a lifecycle observer: every lifecycle event goes unchanged to
 * onLifecycleChangedEvent, and the source owner is ignored.
 */
package phoneverification.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import phoneverification.viewmodel.DuplicatePhoneTracker

class DuplicatePhoneLifecycleObserver(
    private val viewModel: DuplicatePhoneTracker
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        viewModel.onLifecycleChangedEvent(event)
    }
}
