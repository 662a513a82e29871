/*
 * Forwards a boost and its int argument unchanged to onBrandClick.
 */
package app.offerdetail

import app.boost3.Boost

class BrandClickHandler(
    val onBrandClick: (Boost, Int) -> Unit,
) : Function2<Boost, Int, Unit> {
    override fun invoke(p1: Boost, p2: Int) {
        onBrandClick(p1, p2)
    }
}
