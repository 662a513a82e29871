/*
 * Re-runs CouponSearchScreens.EmptyCouponsTile as a (Composer, Int) function, forwarding the saved
 * flags with the lowest bit set and ignoring the incoming changed value.
 */
package app.coupons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class CouponPreviewInvoker(
    private val flags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        CouponSearchScreens.EmptyCouponsTile(composer, updateChangedFlags(flags or 1))
    }
}
