package app.nav.graph

import app.events4.ScanNavigationEvent

/**
 * Posts a scan navigation event to the event bus.
 */
object NavigateToScanAction : Function0<Unit> {
    override fun invoke() {
        // The event carries null, so receivers get no payload with it.
        p91.b_2.b().f(ScanNavigationEvent(null))
    }
}
