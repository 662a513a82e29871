/*
 * Listens for AlertDialogEvents on the default EventBus only between its owner's resume and pause.
 * It wraps each event in an AlertDialogAction for ActivityLifecycleHandler. It holds the currently
 * shown dialog, which the action sets and the dialog listeners clear.
 */
package app.alert

import app.analytics.FirebaseCrashlyticsFilter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.events.AlertDialogEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent

class AlertDialogController(
    private val lifecycleHandler: ActivityLifecycleHandler,
    val eventBus: EventBus,
    val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter
) : LifecycleObserver {

    var dialog: AlertDialog? = null

    fun dismissDialog() {
        try {
            // Cancelling triggers DialogCancelListener, which posts a closed event. The reference
            // is cleared here as well, in case cancel was skipped.
            if (dialog?.window != null) {
                dialog?.cancel()
            }
            dialog = null
        } catch (e: Exception) {
            e.printStackTrace()
            firebaseCrashlyticsFilter.recordException(e)
        }
    }

    @Subscribe
    fun onAlertDialogEvent(event: AlertDialogEvent) {
        // If no activity is available, this may be queued until one starts, or dropped.
        lifecycleHandler.runOnActivity(AlertDialogAction(this, event))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        EventBus.getDefault().unregisterIfPresent(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        EventBus.getDefault().registerIfAbsent(this)
    }
}
