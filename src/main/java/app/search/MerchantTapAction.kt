/*
 * Tap handler that passes the captured merchant's id and list index to onTap.
 */
package app.search

import app.search2.ShopMerchant

public class MerchantTapAction(val index: Int, val onTap: (String, Int) -> Unit, val merchant: ShopMerchant) : () -> Unit {
    public override fun invoke() {
        onTap(merchant.id, index)
    }
}
