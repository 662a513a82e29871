/*
 * Draws one receipt item as a clickable, bordered card: an image, an optional description, an
 * optional quantity chip, and a right-aligned column of points over price. Everything is read from
 * a PointEarningListItemState. showLogo picks a circular logo or a rounded product image, and both
 * pass NoImagePlaceholder as NetworkImage's fallback. Clicks go straight to the supplied
 * ReceiptItemSelectAction, and the card keeps no state of its own.
 */
package receipt.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import automation.automationId
import c1.s_2
import card.AppCard
import chip.ChipText
import colors.LocalAppColors
import receipt.correction.PointEarningListItemState
import format.formatCurrency
import icon.AppIcon
import app.brandimage.NetworkImage
import java.text.NumberFormat
import k3.e_2
import locale.AppLocale
import q2.q0_2
import app.melrelin.ui.ReceiptItemSelectAction
import spacing.HorizontalSpacer
import stringres.R
import strings.localizedString
import text.AppText
import text.PointIconText
import typography.LocalAppTypography

/**
 * Placeholder image shown when a receipt item has no image.
 */
@Composable
fun NoImagePlaceholder() {
    // The 64dp size matches the product-image slot in ReceiptItemCard.
    AppIcon(e_2.a(images.R.drawable.no_image), null, Modifier.size(64.dp), q0_2.k)
}

/**
 * Bordered, clickable card displaying a single receipt item.
 */
@Composable
fun ReceiptItemCard(state: PointEarningListItemState, onClick: ReceiptItemSelectAction) {
    val item = state.receiptItem

    Box(modifier = Modifier.wrapContentSize()) {
        // Modifier order matters here. padding comes before clip and background, so the 8dp/6dp
        // margin stays outside the rounded surface. heightIn comes first, so its 92dp minimum
        // includes that margin.
        AppCard(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 92.dp)
                .padding(horizontal = 8.dp, vertical = 6.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(LocalAppColors.current.surface.color, RectangleShape),
            border = s_2.a(LocalAppColors.current.border.color, 1.dp),
            onClick = onClick,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The logo branch takes 8dp padding plus a 56dp circle, a 72dp footprint. The
                // product-image branch is a 64dp rounded square, so the text starts at a different
                // offset in each case.
                if (state.showLogo) {
                    NetworkImage(
                        modifier = Modifier
                            .padding(8.dp)
                            .size(56.dp)
                            .clip(CircleShape),
                        imageUrl = item.logoUrl,
                        fallback = { NoImagePlaceholder() },
                    )
                } else {
                    NetworkImage(
                        modifier = Modifier
                            .size(64.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        imageUrl = item.imageUrl,
                        fallback = { NoImagePlaceholder() },
                    )
                }
                HorizontalSpacer(8.dp)
                val description = item.description
                // When description is null, neither the text nor its spacer is drawn. No child
                // then has weight(1f), so the chip and the points column sit right after the image
                // instead of at the right edge.
                if (description != null) {
                    AppText(
                        text = description,
                        modifier = Modifier.weight(1f),
                        style = LocalAppTypography.current.body.medium,
                    )
                    HorizontalSpacer(8.dp)
                }
                val quantity = item.quantity
                // The quantity chip is only shown for multiples
                if (quantity > 1) {
                    // quantity is turned into a plain string before formatting, so it gets no
                    // locale digit grouping, unlike points below.
                    ChipText(
                        text = String.format(localizedString(R.string.receipt_item_quantity), quantity.toString()),
                        modifier = Modifier
                            .automationId("tv_item_quantity", false)
                            .padding(end = 8.dp),
                    )
                }
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End,
                ) {
                    // Points are grouped for AppLocale.locale, for example 12500 becomes "12,500"
                    // in an English locale. The result is then placed into the localized point
                    // format.
                    PointIconText(
                        text = String.format(
                            localizedString(R.string.point_icon_string_fmt),
                            NumberFormat.getNumberInstance(AppLocale.locale).format(item.points),
                        ),
                        style = LocalAppTypography.current.heading.medium,
                    )
                    // The column's End alignment plus wrapContentWidth(End) keep the price
                    // right-aligned under the points text.
                    AppText(
                        text = formatCurrency(3, item.price),
                        modifier = Modifier.wrapContentWidth(Alignment.End),
                        color = LocalAppColors.current.textSecondary.color,
                        style = LocalAppTypography.current.body.small,
                    )
                }
            }
        }
    }
}
