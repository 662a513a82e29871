/*
 * Function object that passes each lifecycle event to
 * UpdatePhoneViewModel.onLifecycleChangedEvent, where a typed event handler is expected.
 */
package phoneverification.ui

import androidx.lifecycle.Lifecycle
import kotlin.Unit
import phoneverification.viewmodel.UpdatePhoneViewModel

class LifecycleEventFunction(
    private val receiver: UpdatePhoneViewModel
) : (Lifecycle.Event) -> Unit {

    override operator fun invoke(event: Lifecycle.Event) {
        receiver.onLifecycleChangedEvent(event)
    }
}
