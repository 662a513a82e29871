/*
 * Draws the body of one coupon card from a single generated coupon, with no state of its own and
 * no callbacks. Every value shown is read straight from the coupon and its couponPrice, then
 * passed through formatPrice or a localized template. Optional prices (retail, savings) are
 * dropped from the layout when absent, so the card never shows empty placeholders.
 */
package app.coupons.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bones2.ColorConstants
import app.brandimage.NetworkImage
import app.pointicon.TextComponent
import app.style.wego.WeGoStyleDefaults
import automation.automationId
import app.resources4.StringIds
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import org.joda.time.format.DateTimeFormat
import ui.strings.LocaleStrings
import java.util.Locale

/**
 * Renders one saved coupon as two stacked areas: a shaded details header (drug, its details) above
 * a divider, then a pharmacy row with logo, name, created date, prices and a trailing arrow.
 */
@Composable
internal fun CouponCardSurface(
    generatedCoupon: RalraNorGeneratedCoupon,
) {
    // Text styles come from the current style canvas in composition, so the card follows whatever
    // style provider wraps it.
    val styles = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard
    // One muted colour, onSurface at medium alpha, is reused for drug details, the created-date
    // line and the struck-through retail price.
    val secondary = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
    Column(Modifier.fillMaxWidth().wrapContentHeight()) {
        // The header gets the screen background colour and 12dp padding on every side, setting it
        // apart from the pharmacy row below the divider.
        Column(
            Modifier.fillMaxWidth().wrapContentHeight()
                .background(ColorConstants.screenBackground)
                .padding(12.dp)
        ) {
            TextComponent(text = generatedCoupon.drugName, style = styles.base16)
            TextComponent(text = generatedCoupon.drugInfo, color = secondary, style = styles.small14)
        }
        Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp)
        // Bottom padding is 20dp against 12dp elsewhere, and spacedBy puts 12dp between each of
        // the logo, name column, price column and arrow.
        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 20.dp)
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            NetworkImage(
                modifier = Modifier.size(40.dp),
                url = generatedCoupon.couponPrice.pharmacyLogoUrl,
            )
            // weight(1f) gives this column all leftover width, pushing the price column and arrow
            // to the right edge however long the pharmacy name is.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                TextComponent(text = generatedCoupon.pharmacyName, style = styles.base16)
                // The localized template holds a "[DATE]" token that is swapped for the formatted
                // date below; if the token is missing, the template shows unchanged.
                val createdDateLabel = LocaleStrings.quantityStringResource(StringIds.good_rx_coupon_list_item_created_date, 0)
                // The Joda pattern gives a two-digit month, day and year separated by slashes; the
                // default locale has little effect on a purely numeric pattern like this.
                val createdDate = generatedCoupon.createdDate.toString(
                    DateTimeFormat.forPattern("MM/dd/yy").withLocale(Locale.getDefault())
                )
                TextComponent(
                    text = createdDateLabel.replace("[DATE]", createdDate),
                    modifier = Modifier.automationId("date_created_id", false),
                    color = secondary,
                    style = styles.small14,
                )
            }
            Column(horizontalAlignment = Alignment.End) {
                // formatPrice always uses Locale.US, so the decimal separator stays a dot in every
                // locale; for example, 7.456 renders as "$7.46".
                TextComponent(
                    text = formatPrice(generatedCoupon.couponPrice.discountedPrice),
                    modifier = Modifier.automationId("price_automation_id", false),
                    style = styles.medium20.copy(lineHeight = 20.sp),
                )
                Row {
                    // Copying couponPrice to a local lets the null check below treat retailPrice
                    // as a non-null Double when it is passed to formatPrice.
                    val couponPrice = generatedCoupon.couponPrice
                    // The retail price appears only when present and is struck through to contrast
                    // with the discounted price above it.
                    if (couponPrice.retailPrice != null) {
                        TextComponent(
                            text = formatPrice(couponPrice.retailPrice),
                            modifier = Modifier.automationId("retail_automation_id", false),
                            color = secondary,
                            style = styles.small14.copy(textDecoration = TextDecoration.LineThrough),
                        )
                    }
                    // This 4dp spacer stays even when both retail and savings are absent, leaving
                    // a small empty gap.
                    Spacer(Modifier.width(4.dp))
                    // Savings is a ready-made string placed into the template's "[SAVINGS]" token
                    // and coloured as positive content; when null, nothing is drawn.
                    couponPrice.savings?.let { savings ->
                        TextComponent(
                            text = LocaleStrings.quantityStringResource(StringIds.good_rx_coupons_price_savings, 0)
                                .replace("[SAVINGS]", savings),
                            modifier = Modifier.automationId("savings_automation_id", false),
                            color = ColorConstants.positiveContent,
                            style = styles.small14,
                        )
                    }
                }
            }
            // The trailing arrow carries a localized content description, so accessibility
            // services can announce the card's view action.
            Icon(
                painter = painterResource(DrawableResourceIds.ic_arrow_right),
                contentDescription = LocaleStrings.quantityStringResource(
                    StringIds.good_rx_coupon_list_item_view_saved_coupon_description, 0
                ),
                modifier = Modifier.padding(start = 4.dp)
                    .automationId("generate_coupon_icon_automation_id", false)
            )
        }
    }
}

/** A price in dollars with two decimals ("$12.50"). */
internal fun formatPrice(price: Double): String = String.format(Locale.US, "$%.2f", price)
