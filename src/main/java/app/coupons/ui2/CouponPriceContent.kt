/*
 * Shows one pharmacy's coupon price: a 40dp logo loaded from a URL, next to a column with the
 * pharmacy name and a wrapping row of prices. The discounted price is always shown. The
 * struck-through retail price and a savings line are added only when their fields are non-null.
 * FlowRow moves the retail and savings group below the discounted price when there is not enough
 * width.
 */
package app.coupons.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.bones2.ColorConstants
import app.brandimage.NetworkImage
import automation.automationId
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import app.pointicon.TextComponent
import ui.strings.LocaleStrings

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CouponPriceContent(priceEntity: RalraNorCouponPriceEntity) {
    val styles = WeGoStyleDefaults.localWeGoStyleCanvas.current
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        NetworkImage(
            modifier = Modifier.padding(start = 12.dp, top = 12.dp).size(40.dp),
            url = priceEntity.pharmacyLogoUrl,
        )
        // A top padding of 24dp, against the logo's 12dp, starts the text block lower than the
        // image. The 8dp spacing separates the name from the price row.
        Column(
            Modifier.padding(top = 24.dp, bottom = 16.dp, end = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
             TextComponent(
                text = priceEntity.pharmacy,
                modifier = Modifier.automationId("retailer_name_automation_id", false),
                style = styles.standard.small14,
            )

            // FlowRow has two children here, the discounted price and the inner Row. The retail
            // price and savings therefore wrap together as one unit and never split across lines.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            ) {
                 // Price always shown, in dollars.
                 TextComponent(
                    text = formatPrice(priceEntity.discountedPrice),
                    modifier = Modifier.automationId("price_automation_id", false),
                    style = styles.strong.base16,
                )

                Row {
                    // Copying retailPrice into a local lets the null check smart-cast it to
                    // non-null for formatPrice. A property declared in another module cannot be
                    // smart-cast directly.
                    val priceWithoutCoupon = priceEntity.retailPrice
                    if (priceWithoutCoupon != null) {
                         // The muted color and LineThrough mark this as the price without the
                         // coupon. The 6dp end padding separates it from the savings text that
                         // follows.
                         TextComponent(
                            text = formatPrice(priceWithoutCoupon),
                            modifier = Modifier.padding(end = 6.dp)
                                .automationId("retail_automation_id", false),
                            style = styles.standard.tiny12.copy(
                                color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
                                textDecoration = TextDecoration.LineThrough
                            ),
                        )
                    }

                    priceEntity.savings?.let { savings ->
                         TextComponent(
                            text = LocaleStrings.quantityStringResource(StringIds.good_rx_coupons_price_savings).replace("[SAVINGS]", savings),
                            modifier = Modifier.automationId("savings_automation_id", false),
                            style = styles.standard.tiny12.copy(color = ColorConstants.positiveContent),
                        )
                    }
                }
            }
        }
    }
}
