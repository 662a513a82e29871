/*
 * Each call hands a new ScanNavigationEvent, built with a null argument, to the default EventBus.
 */
package app.lorvivio

import app.events4.ScanNavigationEvent
import org.greenrobot.eventbus.EventBus

internal object LorriTecTrackingEventInvoker : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().f(ScanNavigationEvent(null))
    }
}
