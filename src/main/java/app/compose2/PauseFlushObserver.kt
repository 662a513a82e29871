/*
 * Lifecycle observer that reacts only to ON_PAUSE. It then passes a new FlushEvent with a null
 * argument to the default EventBus through f.
 */
package app.compose2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import impressions.FlushEvent
import org.greenrobot.eventbus.EventBus

class PauseFlushObserver : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // All other lifecycle events are ignored.
        if (event == Lifecycle.Event.ON_PAUSE) {
            EventBus.getDefault().f(FlushEvent(null))
        }
    }
}
