/*
 * Wraps a no-argument callback so that each call first tracks a SeeMore click event with the given
 * attributes and then runs onDone.
 */
package app.retailer.compose

import app.analytics.Analytics
import app.retailer.analytics.RetailerShelfEvent
import kotlin.Unit

class SeeMoreTrackingLambda(
    val tracker: Analytics,
    val attributes: Map<String, Any>?,
    val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val event = RetailerShelfEvent.Click.SeeMore(attributes)
        tracker.track(event)
        onDone.invoke()
    }
}
