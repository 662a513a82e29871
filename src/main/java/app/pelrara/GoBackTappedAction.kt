/*
 * Go-back click handler: it records an analytics event for the tap first, then calls onExit.
 */
package app.pelrara

import app.analytics.AnalyticsEvent
import app.events.Event

class GoBackTappedAction(
    val recordEvent: (Event) -> Unit,
    val onExit: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        recordEvent(AnalyticsEvent("fetch_play_device_not_supported_go_back_tapped"))
        onExit()
    }
}
