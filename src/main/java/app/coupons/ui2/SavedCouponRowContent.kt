/*
 * Draws the save control of a generated coupon: a centred column with a ribbon icon and a caption
 * below it. The item must be CouponState.Success, because the cast made during composition fails
 * otherwise. The coupon price's isSaved flag picks both the icon and the caption. A tap on the
 * icon hands the generated coupon to onCouponClick through SaveCouponAction.
 */
package app.coupons.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ralranor.coupons.CouponState
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import com.lanlevan.lanlevan.DrawableResourceIds
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import app.bones2.BonesLocals
import app.text.AppText
import ui.strings.localized

class SavedCouponRowContent(
    modifierFlags: Int,
    private val onCouponClick: (RalraNorGeneratedCoupon) -> Unit,
    private val item: CouponState,
) {
    /**
     * This is an extension on RowScope, so it can only be invoked inside a Row's content, for
     * example through run on this instance.
     */
    @Composable
    operator fun RowScope.invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // SaveCouponAction casts only when clicked. The cast below has already succeeded
                // during composition on the same item, so a click never meets a non-success state.
                val saveModifier = Modifier.clickable(
                    onClick = SaveCouponAction(
                        onCouponSelected = onCouponClick,
                        item = item
                    )
                )
                val success = item as CouponState.Success
                Icon(
                    painter = if (success.generatedCoupon.couponPrice.isSaved) {
                        painterResource(DrawableResourceIds.ic_purple_ribbon_filled)
                    } else {
                        painterResource(DrawableResourceIds.ic_gray_ribbon_outline)
                    },
                    contentDescription = StringIds.good_rx_coupon_list_item_save_coupon_description.localized(),
                    modifier = saveModifier,
                    tint = Color.Unspecified
                )
                // A saved coupon gets the filled purple ribbon and the saved caption; an unsaved
                // one gets the gray outline and the save caption.
                val text = if (success.generatedCoupon.couponPrice.isSaved) {
                    StringIds.good_rx_coupon_bottom_sheet_saved.localized()
                } else {
                    StringIds.good_rx_coupon_bottom_sheet_save.localized()
                }
                // The caption sits 8dp below the icon, in the secondary text colour and the
                // style's caption text.
                AppText(
                    text = text,
                    modifier = Modifier.padding(top = 8.dp),
                    color = BonesLocals.getBonesColors().palette.secondaryText,
                    style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.caption
                )
            }
        }
    }
}
