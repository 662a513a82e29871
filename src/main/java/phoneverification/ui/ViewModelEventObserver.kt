/*
 * Registers as a lifecycle observer and hands each event to the duplicate-phone view model; the
 * source owner is ignored.
 */
package phoneverification.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import phoneverification.viewmodel.DuplicatePhoneTracker

class ViewModelEventObserver(private val viewModel: DuplicatePhoneTracker): LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        viewModel.onLifecycleEvent(event)
    }
}
