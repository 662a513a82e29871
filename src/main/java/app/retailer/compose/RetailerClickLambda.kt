/*
 * Adapts a retailer callback into a (Retailer, Int) callback. Each call tracks a RetailerItem
 * click with the position index, the retailer id and the attributes, then forwards only the
 * retailer to onRetailerClick, so the index is used for analytics alone.
 */
package app.retailer.compose

import app.analytics.Analytics
import app.retailer.analytics.RetailerShelfEvent
import app.retailer.model.Retailer
import kotlin.Unit

class RetailerClickLambda(
    val tracker: Analytics,
    val attributes: Map<String, Any>?,
    val onRetailerClick: (Retailer) -> Unit
) : (Retailer, Int) -> Unit {
    override fun invoke(retailer: Retailer, index: Int) {
        val event = RetailerShelfEvent.Click.RetailerItem(index, retailer.id, attributes)
        tracker.track(event)
        onRetailerClick.invoke(retailer)
    }
}
