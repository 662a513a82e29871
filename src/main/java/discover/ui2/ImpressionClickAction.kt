/*
 * On tap, publishes the stored impression event first and then passes the row item to the click
 * callback.
 */
package discover.ui2

import brandrows.BrandRowItem
import impressions.ComposeImpressionEvent

class ImpressionClickAction(
    val impression: ComposeImpressionEvent,
    val onClick: (BrandRowItem) -> Unit,
    val boost: BrandRowItem,
) : Function0<Unit> {
    override fun invoke() {
        impression.publishComposeImpression()
        onClick(boost)
    }
}
