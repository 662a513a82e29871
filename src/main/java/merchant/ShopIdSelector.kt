/*
 * Function object that returns the merchant cards held by a shop carousel.
 */
package merchant

import offers.ShopCarousel
import offers.ShopMerchantCard

object ShopIdSelector : Function1<ShopCarousel, List<ShopMerchantCard>> {
    override fun invoke(p1: ShopCarousel): List<ShopMerchantCard> {
        return p1.merchantCards
    }
}
