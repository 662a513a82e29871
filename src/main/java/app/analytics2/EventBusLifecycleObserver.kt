/*
 * Keeps the observer registered on the default EventBus while its lifecycle owner is between
 * create and stop. The registered flag lets ON_START register again after an ON_STOP, so a restart
 * without recreation still receives events.
 */
package app.analytics2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent
import org.greenrobot.eventbus.EventBus

open class EventBusLifecycleObserver : LifecycleObserver {
    private var registered = false

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBus.getDefault().registerIfAbsent(this)
        registered = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (!registered) {
            EventBus.getDefault().registerIfAbsent(this)
            registered = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
        if (registered) {
            EventBus.getDefault().unregisterIfPresent(this)
            registered = false
        }
    }
}
