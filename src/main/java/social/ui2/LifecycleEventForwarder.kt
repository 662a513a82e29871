/*
 * A lifecycle observer that hands every event to a callback and drops the source owner, so a plain
 * lambda can be registered wherever an observer is required.
 */
package social.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleEventForwarder(
    private val onEvent: (Lifecycle.Event) -> Unit
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onEvent.invoke(event)
    }

}
