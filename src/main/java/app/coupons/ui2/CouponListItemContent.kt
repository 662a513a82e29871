/*
 * Lays out one coupon row inside a caller's ConstraintLayoutScope in three parts: the price list
 * item, a 1dp vertical divider and a save box. The three constraint references are created
 * together and cross-referenced. The price item is constrained against the divider, the divider
 * against both the price and save references, and the save box starts after the divider. Taps on
 * the price item go to onCouponClick and taps on the save box go to onSaveClick, each with the
 * same coupon. The coupon's isSaved flag alone picks the save box background and the ribbon icon.
 */
package app.coupons.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity
import app.bones.BonesListItem
import automation.automationId
import app.bones2.BonesLocals
import app.resources4.StringIds
import ui.strings.localized

class CouponListItemContent(
    private val onCouponClick: (RalraNorCouponPriceEntity) -> Unit,
    private val coupon: RalraNorCouponPriceEntity,
    private val onSaveClick: (RalraNorCouponPriceEntity) -> Unit,
) {
    /**
     * This must be called from inside a ConstraintLayout content block, because createRefs and
     * constrainAs only work in that scope.
     */
    @Composable
    operator fun invoke(scope: ConstraintLayoutScope) = with(scope) {
        // All three refs are created before any child, so each constrainAs block can name a
        // sibling that is composed later.
        val (priceConstrainedReference, dividerReference, saveConstrainedReference) = createRefs()
        BonesListItem(
            modifier = Modifier
                .wrapContentHeight()
                .padding(end = 16.dp)
                .constrainAs(
                    ref = priceConstrainedReference,
                    constrainBlock = ListItemConstraints(dividerReference)
                ),
            content = { CouponPriceContent(coupon = coupon).invoke() },
            listItemContent = CouponListItemComposables.listItemContent,
            onClick = { onCouponClick(coupon) }
        )
        Divider(
            modifier = Modifier
                .fillMaxHeight(1f)
                .requiredWidth(1.dp)
                .constrainAs(
                    ref = dividerReference,
                    constrainBlock = AlignToAnchorConstraints(
                        priceConstrainedReference,
                        saveConstrainedReference
                    )
                ),
            color = BonesLocals.getBonesColors().palette.borderGray,
            thickness = 1.dp
        )
        // Saved coupons get a highlighted background behind the ribbon toggle.
        val backgroundColor = if (coupon.isSaved) {
            BonesLocals.getBonesColors().palette.savedHighlight
        } else {
            Color.Unspecified
        }
        // ConstrainAsLambda starts this box at the divider's end and stretches it to the parent's
        // top, end and bottom, with a width that wraps the padded icon.
        Box(
            modifier = Modifier
                .fillMaxHeight(1f)
                .background(backgroundColor)
                .constrainAs(
                    ref = saveConstrainedReference,
                    constrainBlock = ConstrainAsLambda(
                        constraintRefs = dividerReference
                    )
                )
                .clickable { onSaveClick(coupon) },
            contentAlignment = Alignment.CenterStart
        ) {
            // Tint Unspecified keeps the drawable's own colours, so a saved coupon shows the
            // filled purple ribbon and an unsaved one the gray outline.
            Icon(
                painter = painterResource(
                    if (coupon.isSaved) {
                        DrawableResourceIds.ic_purple_ribbon_filled
                    } else {
                        DrawableResourceIds.ic_gray_ribbon_outline
                    }
                ),
                contentDescription = StringIds.good_rx_coupon_list_item_save_coupon_description.localized(),
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .align(Alignment.CenterStart)
                    .automationId("save_coupon_icon_automation_id", isMerge = false),
                tint = Color.Unspecified
            )
        }
    }
}
