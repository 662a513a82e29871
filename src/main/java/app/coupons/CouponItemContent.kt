/*
 * Wraps each coupon row's click callback in a CouponClickLambda built from scope and
 * onCouponClick, and keeps it in the composer's remembered slot. It is rebuilt only when either
 * input changes or nothing has been remembered yet, so recompositions with the same inputs reuse
 * the same instance and couponListItem sees a stable onSelect.
 */
package app.coupons

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coupons.ui2.couponListItem
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import g3.d4_2
import kotlin.jvm.internal.Lambda

/**
 * Renders a generated coupon row with a click handler remembered for the given scope and callback.
 */
class CouponItemContent(
    private val scope: d4_2,
    private val onCouponClick: (RalraNorGeneratedCoupon) -> Unit,
    flags: Int,
) : Lambda<Unit>(4), (LazyItemScope, RalraNorGeneratedCoupon, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        itemsWithAnimatedVisibility: LazyItemScope,
        coupon: RalraNorGeneratedCoupon,
        composer: Composer,
        changed: Int,
    ) {
        val modifier = Modifier.padding(bottom = 12.dp)
        composer.startReplaceableGroup(511388516)
        val invalid = composer.changed(scope) or composer.changed(onCouponClick)
        var onSelect = composer.rememberedValue()
        // Composer.Empty marks a slot that has never stored a value, which is the case on first
        // composition.
        if (invalid || onSelect === Composer.Empty) {
            onSelect = CouponClickLambda(scope, onCouponClick)
            composer.updateRememberedValue(onSelect)
        }
        composer.endReplaceableGroup()
        couponListItem(
            modifier = modifier,
            coupon = coupon,
            onSelect = onSelect as (RalraNorGeneratedCoupon) -> Unit,
            composer = composer,
            changed = 70
        )
    }
}
