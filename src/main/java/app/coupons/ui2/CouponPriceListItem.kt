/*
 * Builds the trailing price block of a coupon row. A right-aligned column shows the discounted
 * price in emphasis style, and under it sits a row with the retail price and the savings text.
 * Both prices go through formatCurrencyOrPlaceholder with the same arguments, so they format
 * alike. Retail and savings are drawn only when non-null, while a small horizontal spacer between
 * them is always emitted.
 */
package app.coupons.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon

@Composable
fun CouponPriceListItem(coupon: RalraNorGeneratedCoupon) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(horizontalAlignment = Alignment.End) {
            // fromCents = true marks the stored price as a cent amount, and "$" is passed as the
            // placeholder argument.
            val priceText = formatCurrencyOrPlaceholder(
                value = coupon.couponPrice.discountedPrice,
                placeholder = "$",
                fromCents = true
            )

            TextComponent(
                modifier = Modifier.automationId("price_automation_id", false),
                text = priceText,
                style = WeGoStyleCanvas.current.textStyles.emphasis
            )

            Row {
                // When retailPrice is null nothing is drawn here, leaving only the spacer and any
                // savings text in the row.
                coupon.couponPrice.retailPrice?.let {
                    val retailText = formatCurrencyOrPlaceholder(
                        value = it,
                        placeholder = "$",
                        fromCents = true
                    )
                    // Retail price is shown struck through next to the discounted one
                    TextComponent(
                        modifier = Modifier.automationId("retail_automation_id", false),
                        text = retailText,
                        style = WeGoStyleCanvas.current.bodyStyles.standard.copy(
                            color = DesignTokens.textSecondary,
                            textDecoration = TextDecoration.LineThrough
                        )
                    )
                }

                // The spacer is emitted even when both retail and savings are null, so the row
                // still takes up its small width.
                WeGoTheme.spacers.SmallHorizontal()

                // savings is already a String and is put as-is into every [SAVINGS] token of the
                // resource, with no currency formatting of its own.
                coupon.couponPrice.savings?.let {
                    TextComponent(
                        modifier = Modifier.automationId("savings_automation_id", false),
                        text = stringResource(id = R.string.good_rx_coupons_price_savings)
                            .replace("[SAVINGS]", it),
                        style = WeGoStyleCanvas.current.bodyStyles.standard.copy(
                            color = DesignTokens.positive
                        )
                    )
                }
            }
        }
    }
}
