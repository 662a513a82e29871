package app.coupons.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.bones2.ColorConstants
import app.resources4.StringIds
import app.theme.AppTheme
import app.ui.util.diffusedShadow
import automation.automationId
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity
import ui.strings.LocaleStrings

/**
 * Card for one searchable coupon price. It has a 0.5dp gray border in the theme's card shape, plus
 * a diffused shadow in the same gray. Its row (its compiled form: CouponListContent's
 * ConstraintLayout with CouponListItemContent) holds the price item (a tap reports the coupon),
 * a 1dp divider and the save toggle.
 */
@Composable
fun CouponRow(
    coupon: RalraNorCouponPriceEntity,
    onCouponClick: (RalraNorCouponPriceEntity) -> Unit,
    onSaveClick: (RalraNorCouponPriceEntity) -> Unit,
) {
    val borderGray = AppTheme.palette.borderColor
    Row(
        modifier = Modifier
            .border(BorderStroke(0.5.dp, borderGray), BonesLocals.shapes.Card)
            .diffusedShadow(borderGray)
            .background(MaterialTheme.colors.surface, BonesLocals.shapes.Card)
            .fillMaxWidth(1f)
            .height(IntrinsicSize.Min)
            .wrapContentHeight(),
    ) {
        // The 16dp end padding keeps the price text clear of the divider.
        Box(Modifier.weight(1f).padding(end = 16.dp).clickable { onCouponClick(coupon) }) {
            CouponPriceContent(coupon)
        }
        Divider(modifier = Modifier.fillMaxHeight(1f).requiredWidth(1.dp), color = borderGray, thickness = 1.dp)
        // Saved coupons get a highlighted background behind the ribbon toggle.
        Box(
            modifier = Modifier
                .fillMaxHeight(1f)
                .background(if (coupon.isSaved) ColorConstants.neutralBackground else Color.Unspecified)
                .clickable { onSaveClick(coupon) },
            contentAlignment = Alignment.CenterStart
        ) {
            // Tint is Unspecified so the ribbon drawables keep their own purple or gray colours.
            Icon(
                painter = painterResource(
                    if (coupon.isSaved) DrawableResourceIds.ic_purple_ribbon_filled else DrawableResourceIds.ic_gray_ribbon_outline
                ),
                contentDescription = LocaleStrings.quantityStringResource(StringIds.good_rx_coupon_list_item_save_coupon_description),
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .automationId("save_coupon_icon_automation_id", false),
                tint = Color.Unspecified
            )
        }
    }
}
