/*
 * Logs and reports exceptions thrown inside EventBus subscribers while its lifecycle owner is
 * started, registering with the default bus on start and unregistering on stop.
 */
package app.alert

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.analytics.FirebaseCrashlyticsFilter
import app.diagnostics.ErrorReporter
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.SubscriberExceptionEvent

class GreenRobotExceptionHandler @Inject constructor(
    private val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter
) : LifecycleObserver {

    /**
     * The default bus posts a SubscriberExceptionEvent when a subscriber throws, and it arrives
     * here.
     */
    @Subscribe
    fun onGreenRobotError(event: SubscriberExceptionEvent) {
        firebaseCrashlyticsFilter.log("An error occurred in a subscription callback")
        ErrorReporter.reportError(event.throwable, null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        EventBus.getDefault().registerIfAbsent(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        EventBus.getDefault().unregisterIfPresent(this)
    }

}
