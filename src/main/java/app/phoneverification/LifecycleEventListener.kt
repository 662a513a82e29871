package app.phoneverification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A [LifecycleEventObserver] that delegates lifecycle events to the provided lambda.
 */
class LifecycleEventListener(
    private val onLifecycleEvent: (Lifecycle.Event) -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The source owner is ignored; only the event is forwarded.
        onLifecycleEvent(event)
    }
}
