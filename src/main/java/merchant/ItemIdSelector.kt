/*
 * Function object that maps a shop merchant card to its merchantId.
 */
package merchant

import offers.ShopMerchantCard

object ItemIdSelector : Function1<ShopMerchantCard, String> {
    override fun invoke(p1: ShopMerchantCard): String {
        return p1.merchantId
    }
}
