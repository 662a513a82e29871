package app.coupons.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import automation.automationId
import app.bones2.BonesLocals
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity
import formatting.formatCurrency
import modifiers.textHeight
import ui.strings.stringResource
import app.resources4.StringIds
import styles.LocalWeGoStyleCanvas
import app.pointicon.TextComponent

/**
 * FlowRow needs the experimental layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CouponPriceContent(priceEntity: RalraNorCouponPriceEntity) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Logo sits left with its own 12dp inset; the text column starts 8dp after it.
        PharmacyLogo(Modifier.padding(start = 12.dp, top = 12.dp), priceEntity.logoUrl)
        Column(
            Modifier.padding(top = 24.dp, bottom = 16.dp, end = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
             TextComponent(
                text = priceEntity.name,
                modifier = Modifier.automationId("retailer_name_automation_id", false),
                contentStyle = LocalWeGoStyleCanvas.current.regular.label,
            )

            // FlowRow lets the struck-through price and the savings wrap onto a new line when the
            // row is too narrow.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            ) {
                 // Price always shown; the currency symbol is passed in fixed as "$".
                 TextComponent(
                    text = formatCurrency(priceEntity.price, "$", true),
                    modifier = Modifier.textHeight(16.dp).automationId("price_automation_id", false),
                    contentStyle = LocalWeGoStyleCanvas.current.strong.body,
                )

                // The old price and savings stay together in one Row, so they wrap as a unit.
                Row {
                    val priceWithoutCoupon = priceEntity.priceWithoutCoupon
                    // Without a price before the coupon, no struck-through price is shown and the
                    // savings text, if any, starts the row.
                    if (priceWithoutCoupon != null) {

                         TextComponent(
                            text = formatCurrency(priceWithoutCoupon, "$", true),
                            modifier = Modifier.padding(end = 6.dp).textHeight(16.dp)
                                .automationId("retail_automation_id", false),
                            contentStyle = LocalWeGoStyleCanvas.current.regular.caption.copy(
                                color = BonesLocals.getBonesColors().palette.mutedText,
                                textDecoration = TextDecoration.LineThrough
                            ),
                        )
                    }

                    // The savings string is put in place of the "[SAVINGS]" marker in the
                    // localized text; if the marker is absent the text shows unchanged.
                    priceEntity.savings?.let { savings ->
                         TextComponent(
                            text = stringResource(StringIds.good_rx_coupons_price_savings).replace("[SAVINGS]", savings),
                            modifier = Modifier.textHeight(16.dp).automationId("savings_automation_id", false),
                            contentStyle = LocalWeGoStyleCanvas.current.regular.caption.copy(
                                color = BonesLocals.getBonesColors().palette.savingsText
                            ),
                        )
                    }
                }
            }
        }
    }
}
