/*
 * Renders one generated coupon as a non-clickable, full-width card with a thin outline, holding a
 * single list item. The item's header, detail line and trailing slots are filled by
 * CouponHeaderContent, CouponDetailContent2 and CouponIdsSection, each given the same coupon.
 */
package app.coupons.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import cards.BonesCard
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import app.bones.BonesListItem
import modifiers.fillBackground

@Composable
internal fun showCouponDetails(generatedCoupon: RalraNorGeneratedCoupon) {
    // The border and the card background both use cardSurface, so the half-dp stroke, drawn in the
    // card's own shape, matches the fill color instead of contrasting with it.
    val borderColor = BonesLocals.getBonesColors().palette.cardSurface
    val borderStroke = BorderStroke(0.5.dp, borderColor)
    val borderModifier = Modifier.border(borderStroke, BonesLocals.getBonesShape().cardShape)
    BonesCard(
        modifier = borderModifier
            .fillBackground(BonesLocals.getBonesColors().palette.cardSurface)
            .wrapContentHeight()
            .fillMaxWidth(1f),
        clickable = false,
    ) {
        BonesListItem(
            modifier = Modifier.fillMaxWidth(1f).wrapContentHeight(),
            itemContent = {
                CouponHeaderContent(generatedCoupon)
            },
            singleLineContent = {
                CouponDetailContent2(generatedCoupon)
            },
            trailing = {
                CouponIdsSection(generatedCoupon)
            },
        )
    }
}
