/*
 * Passes each lifecycle event it receives straight to the update-phone view model's
 * onLifecycleEvent.
 */
package phoneverification.ui

import androidx.lifecycle.Lifecycle
import phoneverification.viewmodel.UpdatePhoneViewModel

class LifecycleEventForwarder(val viewModel: UpdatePhoneViewModel): Function1<Lifecycle.Event, Unit> {
    override fun invoke(event: Lifecycle.Event) {
        viewModel.onLifecycleEvent(event)
    }
}
