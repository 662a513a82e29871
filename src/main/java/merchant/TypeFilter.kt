/*
 * Predicate that is true only for values that are ShopCarousel instances.
 */
package merchant

import offers.ShopCarousel

object TypeFilter : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        return p1 is ShopCarousel
    }
}
