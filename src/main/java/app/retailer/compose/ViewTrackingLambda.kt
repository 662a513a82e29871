/*
 * Wraps a no-argument callback so that each call first tracks a Header click event with the given
 * attributes and then runs onDone.
 */
package app.retailer.compose

import app.analytics.Analytics
import app.retailer.analytics.RetailerShelfEvent
import kotlin.Unit

class ViewTrackingLambda(
    val tracker: Analytics,
    val attributes: Map<String, Any>?,
    val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val event = RetailerShelfEvent.Click.Header(attributes)
        tracker.track(event)
        onDone.invoke()
    }
}
