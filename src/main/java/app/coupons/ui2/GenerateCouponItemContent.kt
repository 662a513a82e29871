/*
 * Draws the arrow icon in each coupon list item, tagged with the generate-coupon automation id and
 * a localized description. Because invoke is a RowScope extension on this object, callers use
 * GenerateCouponItemContent.run { invoke() } inside a RowScope lambda to supply both receivers.
 */
package app.coupons.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import automation.automationId
import com.lanlevan.lanlevan.DrawableResourceIds
import app.resources4.StringIds
import ui.strings.localized

object GenerateCouponItemContent {
    @Composable
    operator fun RowScope.invoke() {
        val semanticModifier: Modifier = Modifier.automationId(
            "generate_coupon_icon_automation_id", isMerge = false
        )
        Icon(
            painter = painterResource(DrawableResourceIds.ic_arrow_right),
            contentDescription = StringIds.good_rx_coupon_list_item_generate_coupon_description.localized(),
            modifier = semanticModifier,
        )
    }
}
