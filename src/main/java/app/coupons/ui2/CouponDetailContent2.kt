/*
 * Lays out one generated-coupon row by handing the same coupon to three slot composables. The logo
 * goes in the leading slot, the pharmacy name and date in the center, and the prices in the
 * trailing slot.
 */
package app.coupons.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon

/**
 * List item showing a generated coupon's pharmacy logo, creation date and prices.
 */
@Composable
fun CouponDetailContent2(coupon: RalraNorGeneratedCoupon) {
    // Padding comes first in the chain, so the slots sit 12dp in from each side and 16dp from top
    // and bottom within the full available width.
    BonesListItem(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 16.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        leading = {
            CouponLogoContent(coupon)
        },
        center = {
            CouponCreatedDateContent(coupon)
        },
        trailing = {
            CouponPriceListItem(coupon)
        }
    )
}
