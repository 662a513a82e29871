/*
 * Builds the header shown above a coupon. A full-width column on the design background holds a
 * list item with the pharmacy content, followed by a 1dp divider drawn in the text color.
 */
package app.coupons.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon

@Composable
fun CouponHeaderContent(coupon: RalraNorGeneratedCoupon) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(DesignTokens.background)
    ) {
        // Only the leading slot is supplied here; center and trailing are left to whatever
        // BonesListItem uses when they are omitted.
        BonesListItem(
            leading = {
                CouponPharmacyContent(coupon)
            }
        )
        // Thickness and the explicit height are both 1dp, so the drawn line and its layout box
        // match.
        Divider(
            thickness = 1.dp,
            color = DesignTokens.text,
            modifier = Modifier.fillMaxWidth().height(1.dp)
        )
    }
}
