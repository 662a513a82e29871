/*
 * Adapts a ScreenLifecycleCallback to LifecycleEventObserver, passing each lifecycle event on and
 * dropping the owner that sent it.
 */
package app.phoneverification

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Wrapper class for LifecycleEventObserver
 */
internal class LifecycleEventForwarder(
    private val onEvent: ScreenLifecycleCallback
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onEvent(event)
    }
}
