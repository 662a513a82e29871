package app.lorvivio

import app.events4.ScanNavigationEvent
import p91.b_2

internal object LorriTecTrackingEventInvoker : () -> Unit {
    override fun invoke() {
        // Posts a scan navigation event with no payload on each call.
        b_2.b().f(ScanNavigationEvent(null))
    }
}
