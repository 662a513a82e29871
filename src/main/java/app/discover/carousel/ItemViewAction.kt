/*
 * Handles a click on a merchant card. It builds a MerchantClickEvent from the merchant, its
 * position, its section index and the shelf's name, and hands that event to the listener. Only
 * then does it pass the merchant id to the shelf state. That state must be a MerchantsSuccess, or
 * the cast after the event is sent throws.
 */
package app.discover.carousel

import app.listeners.ResultListener
import app.merchantevents.MerchantCardVersion
import app.merchantevents.MerchantClickEvent
import app.merchants.Merchant
import app.offers2.MerchantShelfState
import app.offers2.ShelfEntry

class ItemViewAction(
    private val analytics: ResultListener,
    private val offer: Merchant,
    private val contentState: MerchantShelfState,
    private val index: Int,
    private val sectionIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        val merchantId = offer.id
        val version = MerchantCardVersion.V2
        val source = MerchantClickEvent.Source.DISCOVER
        // The shelf state is read through its ShelfEntry type only to take its name.
        val entry: ShelfEntry = contentState
        val shelfName = entry.name
        val categories = offer.categories
        val event = MerchantClickEvent(null, index, shelfName, version, merchantId, source, sectionIndex, categories)
        analytics.onResult(event)
        (contentState as MerchantShelfState.MerchantsSuccess).onMerchantClicked(offer.id)
    }
}
