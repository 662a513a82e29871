/*
 * Logs the shop card's click event and then runs the dismiss callback, always in that order.
 */
package app.offers.ui

import app.offers.model.OfferCardContent

class DismissAction(private val controller: OfferCardContent.ShopCard, private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        controller.clickEvent.log()
        onDismiss()
    }
}
