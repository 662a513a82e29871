/*
 * Lifecycle observer that sends a view-disappeared analytics event, stamped with the current local
 * time, to the result listener each time the owner reaches ON_STOP; it ignores every other event.
 */
package app.syvenor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.listeners.ResultListener
import app.lorritec.LorriTecEvent
import java.time.LocalDateTime

class AnalyticsStopObserver(
    val analyticsManager: ResultListener,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        if (event == Lifecycle.Event.ON_STOP) {
            analyticsManager.onFinished(LorriTecEvent.LorriTecViewDisappeared(LocalDateTime.now()))
        }
    }
}
