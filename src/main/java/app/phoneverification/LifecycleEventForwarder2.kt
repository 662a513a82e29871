/*
 * Adapts a LifecycleEventForwarder into a LifecycleEventObserver by passing each lifecycle event
 * to it and ignoring which owner sent the event.
 */
package app.phoneverification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import phoneverification.ui.LifecycleEventForwarder

internal class LifecycleEventForwarder2(
    private val onEvent: LifecycleEventForwarder
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onEvent(event)
    }
}
