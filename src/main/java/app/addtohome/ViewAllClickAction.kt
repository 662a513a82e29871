/*
 * Handles a tap on a merchant in the view-all grid. It sends a ShopMerchantEvent describing the
 * click, then asks the selection callback to open that merchant by id together with its isExternal
 * flag.
 */
package app.addtohome

import app.analytics.merchants.CategoryTileType
import app.analytics.shop.ShopMerchantEvent
import app.checkout.state.MerchantListState
import app.listeners.ResultListener
import app.merchant.Merchant
import fetchshop.routes.OnMerchantIdSelectedReference

class ViewAllClickAction(
    val state: MerchantListState,
    val merchant: Merchant,
    val dispatcher: ResultListener,
    val onLinkClick: OnMerchantIdSelectedReference,
) : Function0<Unit> {
    override fun invoke() {
        // The state must be MerchantListState.Loaded, because the cast throws otherwise. Its value
        // is the list id that is also used in the matching impression event.
        val clickEvent =
            ShopMerchantEvent(
                (state as MerchantListState.Loaded).value,
                null,
                null,
                CategoryTileType.V1,
                merchant.id,
                ShopMerchantEvent.Type.VIEW_ALL,
                merchant.rank,
                merchant.trackingId,
            )
        // The event is dispatched before navigation starts, so it is recorded even if opening the
        // merchant then leaves this screen.
        dispatcher.onStarted(clickEvent)
        onLinkClick.invoke(
            merchant.id,
            merchant.isExternal,
        )
    }
}
