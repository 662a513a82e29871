/*
 * Shows a coupon's pharmacy name as a large heading, then a small vertical spacer, then the
 * coupon's zip code in smaller secondary-coloured body text.
 */
package app.coupons.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import app.bones.text.Text
import app.bones.typography.LocalTypography
import app.bones2.BonesLocals

@Composable
private fun CouponPharmacyContent(
    coupon: RalraNorGeneratedCoupon,
) {
    // Padding is 16dp on start, top and end but only 12dp at the bottom.
    Column(modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 12.dp)) {
        Text(
            text = coupon.pharmacyName,
            style = LocalTypography.current.heading.large,
        )
        BonesLocals.spacers.VerticalSmall()
        Text(
            text = coupon.zipCode,
            color = BonesLocals.colors.palette.textSecondary,
            style = LocalTypography.current.body.large,
        )
    }
}
