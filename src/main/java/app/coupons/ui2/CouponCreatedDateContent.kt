/*
 * Renders the middle column of a coupon row. It shows the pharmacy name in strong text above a
 * smaller, subdued line with the coupon's creation date.
 */
package app.coupons.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import org.joda.time.format.DateTimeFormat

@Composable
fun CouponCreatedDateContent(coupon: RalraNorGeneratedCoupon) {
    Column(verticalArrangement = Arrangement.Center) {
        TextComponent(
            text = coupon.couponPrice.pharmacyName, style = WeGoStyleCanvas.current.textStyles.strong
        )
        // The pattern gives a two-digit month, day and year. Because of withZone, createdDate is
        // printed in SystemZone.zone, not in the formatter's default zone.
        val dtf = DateTimeFormat.forPattern("MM/dd/yy").withZone(SystemZone.zone)
        // The string resource is expected to contain the literal [DATE] token. String.replace
        // swaps every occurrence, and if the token is missing the resource text shows unchanged.
        TextComponent(
            modifier = Modifier.automationId("date_created_id", false),
            text = stringResource(id = R.string.good_rx_coupon_list_item_created_date)
                .replace("[DATE]", dtf.print(coupon.createdDate)),
            color = WeGoColorCanvas.current.subduedText.value,
            style = WeGoStyleCanvas.current.bodyStyles.small
        )
    }
}
