/*
 * Draws a card asking the user to verify one NudgeDisplayItem. The rounded, outlined container
 * holds three parts: a row with the item image, description, optional quantity badge and price; a
 * full-width Verify button that calls onVerifyClick; and a centered points chip with a one-line
 * subtitle. The text and image URL come from displayItem, while the button label and the image
 * fallback content come from lambdas held in NudgeCardSingletons. The button is the only click
 * target, because the surrounding Surface gets enabled = false and an empty onClick.
 */
package receipt.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import badges.QuantityBadge
import designtokens.LocalColors
import icons.R as IconsR
import images.NetworkImageWithFallback
import nudge.NudgeDisplayItem
import app.melrelin.ui.VerifyItemClickHandler
import resources.R
import spacing.Gap
import strings.quantityStringResource
import app.surface.Surface
import testing.withTestTag
import app.pointicon.TextComponent
import typography.LocalTypography

@Composable
internal fun VerifyItemCard(
    displayItem: NudgeDisplayItem,
    onVerifyClick: VerifyItemClickHandler,
) {
    // heightIn comes before padding, so the 80 dp minimum includes the 6 dp vertical margins.
    // Padding comes before clip and background, so the 8 dp side and 6 dp vertical margins stay
    // outside the rounded, colored area.
    Surface(
        modifier =
            Modifier.fillMaxWidth()
                .heightIn(min = 80.dp)
                .padding(horizontal = 8.dp, vertical = 6.dp)
                .clip(shape = RoundedCornerShape(8.dp))
                .background(color = LocalColors.current.background.primary, shape = RectangleShape),
        enabled = false,
        onClick = {},
        border = BorderStroke(1.dp, LocalColors.current.stroke.primary),
    ) {
        Column(
            modifier =
                Modifier.fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.CenterVertically),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The image is a fixed 64 dp square, clipped to the same 8 dp corner radius as the
                // card. NudgeCardSingletons.noImageLambda is handed over as its fallbackContent.
                NetworkImageWithFallback(
                    modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)),
                    imageUrl = displayItem.imageUrl,
                    fallbackContent = NudgeCardSingletons.noImageLambda,
                )
                // Spacer to visually separate the image from the description
                Gap(12.dp)
                // weight(1f) is measured after the unweighted image, gaps, badge and price. A long
                // description therefore narrows to the width that is left and never pushes the
                // price out of the row.
                TextComponent(
                    modifier = Modifier.weight(1f),
                    text = displayItem.description,
                    style = LocalTypography.current.primary.medium,
                )

                Gap(8.dp)
                // The badge appears only for quantities of 2 or more; 1, 0 or a negative count
                // shows nothing. For quantityPurchased = 3, the string "3" is passed to format on
                // the looked-up quantity string.
                if (displayItem.receiptItem.quantityPurchased > 1) {
                    QuantityBadge(
                        quantityStringResource(R.string.receipt_item_quantity, 0)
                            .format(displayItem.receiptItem.quantityPurchased.toString()),
                        modifier = Modifier
                            .withTestTag("tv_item_quantity", false)
                            .padding(end = 8.dp),
                    )
                }

                // wrapContentWidth(Alignment.End) keeps the price at its natural width, pinned to
                // the end of its slot.
                TextComponent(
                    modifier = Modifier.wrapContentWidth(Alignment.End),
                    text = displayItem.priceText,
                    style = LocalTypography.current.secondary.medium,
                )
            }

            // Equal 8 dp gaps above and below the button separate it from the item row and from
            // the subtitle row.
            Gap(8.dp)

            // Full-width Verify button
            Button(
                modifier = Modifier.fillMaxWidth().heightIn(min = 52.dp),
                onClick = onVerifyClick,
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(1.dp, LocalColors.current.button.outline),
                content = NudgeCardSingletons.verifyButtonLambda,
            )

            Gap(8.dp)

            // A centered row containing the points chip icon and the subtitle text.
            Row(
                modifier =
                    Modifier.fillMaxWidth()
                        .wrapContentHeight(Alignment.CenterVertically)
                        .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Color.Unspecified leaves the chip drawable in its own colors instead of tinting
                // it. With a null contentDescription, accessibility services treat the icon as
                // decorative.
                Icon(
                    painter = painterResource(IconsR.drawable.point_chip),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.Unspecified,
                )
                Gap(8.dp)
                // Limiting the subtitle to one line with an ellipsis means long text is cut off
                // instead of making the centered row taller.
                TextComponent(
                    text = quantityStringResource(R.string.prx_nudge_card_verify_subtitle_text, 0),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.primary.small,
                )
            }
        }
    }
}
