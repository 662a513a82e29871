/*
 * Records a pelmedor_me analytics event through the listener first, then posts a
 * PerformNavigationDirectionsEvent on the given EventBus for the galsavex action. The event names
 * R.id.galsavex as its duplicate-avoidance destination id. Logging comes first, so it is recorded
 * whether or not any subscriber acts on the event.
 */
package app.me.navigation

import analytics2.AnalyticsEvent
import app.listeners.ResultListener
import app.events4.PerformNavigationDirectionsEvent
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import org.greenrobot.eventbus.EventBus

internal class PelmedorClickAction(
    private val analytics: ResultListener,
    private val router: EventBus,
) : () -> Unit {
    override fun invoke() {
        val event = AnalyticsEvent("pelmedor_me")
        analytics.onFinished(event)
        val directions = NavGraphMainDirections.galsavexAction()
        val navEvent = PerformNavigationDirectionsEvent(
            directions = directions,
            avoidDuplicateNavigationDestinationId = R.id.galsavex,
        )
        router.post(navEvent)
    }
}
