/*
 * Wraps a no-argument callback so that each call first tracks a ViewAll click event carrying the
 * given attributes and then runs onDone.
 */
package app.retailer.compose

import app.analytics.Analytics
import app.retailer.analytics.RetailerShelfEvent
import kotlin.Unit

class ClickTrackingLambda(
    val tracker: Analytics,
    val attributes: Map<String, Any>?,
    val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val event = RetailerShelfEvent.Click.ViewAll(attributes)
        tracker.track(event)
        onDone.invoke()
    }
}
