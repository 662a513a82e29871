/*
 * Wraps the coupon card body in a full-width clickable surface with a thin border and a diffused
 * shadow. A click hands the same coupon back through onViewCouponClick.
 */
package app.coupons.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import app.bones2.BonesLocals
import app.theme.AppTheme
import app.surface.Surface
import app.ui.util.diffusedShadow

@Composable
internal fun couponListItem(
    modifier: Modifier,
    generatedCoupon: RalraNorGeneratedCoupon,
    onViewCouponClick: (RalraNorGeneratedCoupon) -> Unit
) {
    val borderColor = AppTheme.palette.borderColor
    val border = BorderStroke(0.5.dp, borderColor)
    // The caller's modifier comes before the border, so any padding it adds sits outside the 0.5dp
    // card-shaped outline. The shadow reuses that border colour.
    Surface(
        modifier = modifier
            .border(border, BonesLocals.shapes.Card)
            .diffusedShadow(AppTheme.palette.borderColor)
            .wrapContentHeight()
            .fillMaxWidth(),
        onClick = { onViewCouponClick(generatedCoupon) }
    ) {
        CouponCardSurface(generatedCoupon)
    }
}
