package app.coupons.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bones.BonesListItem
import app.bones.colors.LocalColors
import automation.automationId
import app.bones.resources.localizedString
import app.bones.text.Text
import app.bones.typography.LocalTypography
import app.bones2.BonesLocals
import app.codec.formatCurrencyOrPlaceholder
import app.dates.DateDefaults
import app.resources4.StringIds
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import org.joda.time.format.DateTimeFormat

/**
 * Renders one saved coupon as two stacked areas: a shaded details header above a divider, then a
 * pharmacy row with name, created date, prices and a trailing arrow.
 */
@Composable
internal fun CouponCardSurface(
    generatedCoupon: RalraNorGeneratedCoupon,
) {
    BonesListItem(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        headlineContent = {
            Column(
                Modifier.wrapContentHeight().fillMaxWidth()
                    .background(BonesLocals.colors.palette.surfaceSecondary)
            ) {
                // The details block goes in the leading slot of a nested list item, so it takes
                // that item's leading alignment and padding.
                BonesListItem(
                    leadingContent = {
                        couponDetailsSection(generatedCoupon)
                    }
                )
                // Divider spans the full width at one density-independent pixel, separating the
                // shaded header from the pharmacy row below.
                Divider(
                    modifier = Modifier.fillMaxWidth().height(1.dp),
                    color = BonesLocals.colors.palette.divider,
                    thickness = 1.dp
                )
            }
        },
        supportingContent = {
            BonesListItem(
                modifier = Modifier
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 20.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                leadingContent = {
                    PharmacyLogo(
                        imageUrl = generatedCoupon.couponPrice.pharmacyLogoUrl,
                    )
                },
                headlineContent = {
                    Column(verticalArrangement = Arrangement.Center) {
                        Text(
                            text = generatedCoupon.couponPrice.pharmacyName,
                            style = LocalTypography.current.heading.medium
                        )
                        // The localized label carries a "[DATE]" token that is replaced with the
                        // formatted date; a translation without that token shows no date.
                        val createdDateLabel = localizedString(StringIds.good_rx_coupon_list_item_created_date)
                        // Two-digit month, day and year, so a coupon created on the ninth of March
                        // 2024 shows as 03/09/24.
                        val createdDate = generatedCoupon.createdDate.toString(
                            DateTimeFormat.forPattern("MM/dd/yy").j(DateDefaults.DEFAULT)
                        )
                        Text(
                            text = createdDateLabel.replace("[DATE]", createdDate),
                            modifier = Modifier.automationId("date_created_id", false),
                            color = LocalColors.current.secondaryText.value,
                            style = LocalTypography.current.body.small
                        )
                    }
                },
                trailingContent = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(horizontalAlignment = Alignment.End) {
                            // The discounted price is the large figure; a missing amount shows the
                            // formatter's placeholder instead of an empty slot.
                            Text(
                                text = formatCurrencyOrPlaceholder(generatedCoupon.couponPrice.discountedPrice, "$", true),
                                modifier = Modifier.automationId("price_automation_id", false),
                                style = LocalTypography.current.heading.large.copy(lineHeight = 20.sp)
                            )
                            Row {
                                val couponPrice = generatedCoupon.couponPrice
                                // Retail price is struck through only when present; with no retail
                                // price, only the savings text follows the spacer.
                                if (couponPrice.retailPrice != null) {
                                    Text(
                                        text = formatCurrencyOrPlaceholder(couponPrice.retailPrice, "$", true),
                                        modifier = Modifier.automationId("retail_automation_id", false),
                                        style = LocalTypography.current.body.medium.copy(
                                            color = BonesLocals.colors.palette.textTertiary,
                                            textDecoration = TextDecoration.LineThrough
                                        )
                                    )
                                }
                                // The spacer sits outside both conditions, so it takes space even
                                // when retail price, savings or both are absent.
                                BonesLocals.spacers.HorizontalSmall()
                                // Savings is inserted into the localized "[SAVINGS]" token as
                                // given, with no currency formatting, unlike the two prices above.
                                couponPrice.savings?.let { savings ->
                                    Text(
                                        text = localizedString(StringIds.good_rx_coupons_price_savings)
                                            .replace("[SAVINGS]", savings),
                                        modifier = Modifier.automationId("savings_automation_id", false),
                                        style = LocalTypography.current.body.medium.copy(
                                            color = BonesLocals.colors.palette.success
                                        )
                                    )
                                }
                            }
                        }
                        // The content description is the only spoken label for the arrow,
                        // announcing that tapping opens the saved coupon.
                        Icon(
                            painter = painterResource(DrawableResourceIds.ic_arrow_right),
                            contentDescription = localizedString(
                                StringIds.good_rx_coupon_list_item_view_saved_coupon_description
                            ),
                            modifier = Modifier.padding(start = 16.dp)
                                .automationId("generate_coupon_icon_automation_id", false)
                        )
                    }
                }
            )
        }
    )
}
