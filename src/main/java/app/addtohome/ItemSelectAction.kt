/*
 * Click handler that reports a TermsAndConditionsTappedEvent carrying itemId and itemName to
 * tracker, then calls onOpen with itemId, so the event is sent before opening.
 */
package app.addtohome

import app.analytics.shop.TermsAndConditionsTappedEvent
import app.listeners.ResultListener
import shopnavigation.ShopLinkHandler

class ItemSelectAction(
    @JvmField val tracker: ResultListener,
    @JvmField val itemId: String,
    @JvmField val itemName: String,
    onOpen: ShopLinkHandler
) : Function0<Unit> {

    @JvmField
    val onOpen: (String) -> Unit = onOpen

    override fun invoke() {
        tracker.onFinished(TermsAndConditionsTappedEvent(itemId, itemName))
        onOpen(itemId)
    }
}
