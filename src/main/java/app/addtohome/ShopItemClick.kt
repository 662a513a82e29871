/*
 * Click handler that passes the captured item's merchantId to onClick, reading it at the moment of
 * the click.
 */
package app.addtohome

import shopnavigation.ShopLinkHandler
import app.checkout.state.ExclusionsState.ContentState.KeyExclusionsContent

class ShopItemClick(
    onClick: ShopLinkHandler,
    @JvmField val item: KeyExclusionsContent
) : Function0<Unit> {

    @JvmField
    val onClick: (String) -> Unit = onClick

    override fun invoke() {
        onClick(item.merchantId)
    }
}
