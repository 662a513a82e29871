/*
 * Renders NearbyRetailerScreen.EmptyRetailerList at the stored height. When changed masked with
 * 0x51 equals 16 and composer.j() is true, only composer.G() runs instead; for example, changed 16
 * matches but 17 does not.
 */
package app.merchandise.ui

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class EmptyStateItem(
    val height: Float,
) : Lambda<Any?>(3), a41.n_2<Any?, Any?, Any?, Any?> {
    override fun z(p0: Any?, p1: Any?, p2: Any?): Any? {
        val itemScope = p0 as h1.b_2
        val composer = p1 as y1.k_2
        val changed = (p2 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.j()) {
            composer.G()
        } else {
            NearbyRetailerScreen.EmptyRetailerList(height, composer, 0)
        }
        return Unit
    }
}
