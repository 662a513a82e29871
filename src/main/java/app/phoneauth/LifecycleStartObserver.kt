/*
 * Forwards each lifecycle event to the phone verification view model, then calls onDismiss on
 * start once saved state marks verification finished.
 */
package app.phoneauth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import phoneverification.viewmodel.PhoneVerificationViewModel

class LifecycleStartObserver(
    private val viewModel: PhoneVerificationViewModel,
    private val onDismiss: () -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Forwarded before the check, so the view model also sees the start event that leads to a
        // dismissal.
        viewModel.onLifecycleEvent(event)
        if (event == Lifecycle.Event.ON_START) {
            // Only a stored true dismisses; a missing key or false does not.
            if (viewModel.savedStateHandle.get<Boolean>("is_verification_finished") == true) {
                onDismiss()
            }
        }
    }
}
