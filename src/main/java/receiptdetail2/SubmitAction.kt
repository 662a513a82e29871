/*
 * Click action: publishes the offer's impression, reports index, count and analytics name, then
 * passes any deeplink to onError.
 */
package receiptdetail2

import app.offers.model.EarningItem
import app.offers.model.Offer2

private class SubmitAction(
    private val item: EarningItem,
    private val cardTypeEvent: (Int, Int, String) -> Unit,
    private val index: Int,
    private val count: Int,
    private val onError: (String) -> Unit
): () -> Unit {
    /**
     * item must be an Offer2; a null deeplink skips onError.
     */
    override fun invoke() {
        (item as Offer2).impressionClickEvent.publishComposeImpression()
        cardTypeEvent(index,count, item.analyticsName)
        item.deeplink?.let(onError)
    }
}
