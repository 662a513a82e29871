/*
 * Renders NearbyRetailerScreen.RetailerListHeader with the stored padding and callback, unless
 * changed masked with 0x51 equals 16 and composer.j() is true, as in EmptyStateItem.
 */
package app.merchandise.ui

import app.merchandise.screen.SeeAllOffersClick
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RetailerHeaderItem(
    val padding: Float,
    onRetry: SeeAllOffersClick,
    val flags: Int,
) : Lambda<Any?>(3), a41.n_2<Any?, Any?, Any?, Any?> {
    val onRetry: Function0<Unit> = onRetry

    override fun z(p0: Any?, p1: Any?, p2: Any?): Any? {
        val itemScope = p0 as h1.b_2
        val composer = p1 as y1.k_2
        val changed = (p2 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.j()) {
            composer.G()
        } else {
            // Passes on only the bits of flags left after a right shift by 15 masked with 0x70;
            // for example, flags 0x380000 gives 0x70.
            val changedFlags = flags shr 15 and 0x70
            val onClick = onRetry as SeeAllOffersClick
            NearbyRetailerScreen.RetailerListHeader(padding, onClick, composer, changedFlags)
        }
        return Unit
    }
}
