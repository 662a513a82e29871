/*
 * Renders one receipt-correction row from a JalteRoListItemState: a product image, the
 * description, an optional "awaiting review" subtitle, and a trailing column with a quantity
 * badge, the price and an optional points label. The whole row passes clicks to onClick. The
 * isEdited parameter defaults to state.isEdited but is separate from it: null draws a thin outline
 * with no check mark, while true or false adds a CheckMarkIcon over the row. The subtitle still
 * reads state.isEdited, so a caller that passes a different isEdited can show a check mark that
 * does not match the subtitle.
 */
package app.productui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import automation.automationId
import app.bones.BonesListItem
import app.bones2.BonesLocals
import app.brandimage.NetworkImageWithFallback
import app.pointicon.PointIcon
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.wego.LocalTextStyles
import app.util.formatCurrency
import receipt.correction.JalteRoListItemState
import ui.strings.stringResource

@Composable
fun JalteRoListItem(
    state: JalteRoListItemState,
    isEdited: Boolean? = state.isEdited,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
            .then(
                // Items shown without a check mark get a thin outline
                if (isEdited == null) {
                    Modifier.border(1.dp, BonesLocals.theme().colors.borderColor, RectangleShape)
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The minimum height of 88dp, minus 16dp of top padding and 16dp of bottom padding, leaves
        // exactly 56dp, the size of the product image. Short rows therefore still fit the image
        // without clipping.
        BonesListItem(
            modifier = Modifier.fillMaxWidth()
                .background(BonesLocals.theme().colors.surfaceColor, RectangleShape)
                .heightIn(min = 88.dp)
                .padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                .automationId("receipt_correction_list_item", false),
            content = {
                NetworkImageWithFallback(
                    modifier = Modifier.size(56.dp).automationId("product_image", false),
                    url = state.receiptItem.imageUrl.orEmpty(),
                    fallback = { NoImageHolder() }
                )
            },
            title = {
                TextComponent(
                    text = state.receiptItem.description.orEmpty(),
                    modifier = Modifier.automationId("product_description", false),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Visible,
                    style = LocalTextStyles.current.body.standard
                )
            },
            subtitle = {
                if (state.isEdited) {
                    // This subtitle depends only on state.isEdited, not on the isEdited parameter,
                    // so an override passed by the caller never hides or shows it.
                    TextComponent(
                        text = stringResource(StringIds.correct_receipt_awaiting_review),
                        modifier = Modifier.automationId("product_subtitle", false),
                        color = BonesLocals.theme().colors.subtitleColor,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Visible,
                        style = LocalTextStyles.current.body.standard
                    )
                }
            },
            trailingContent = {
                Column(
                    modifier = Modifier.wrapContentSize(Alignment.Center),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.End,
                ) {
                    Row(
                        modifier = Modifier.wrapContentSize(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The badge is at least a 24dp circle. Longer text such as "12x" makes it
                        // wider than it is tall, which stretches the circle shape into a pill.
                        Box(
                            modifier = Modifier.defaultMinSize(minWidth = 24.dp, minHeight = 24.dp)
                                .background(BonesLocals.theme().colors.badgeColor, CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            // The quantity gets an "x" suffix, so 3 is shown as "3x". It uses the
                            // surface color to contrast with the badge background.
                            TextComponent(
                                text = "${state.receiptItem.quantity}x",
                                modifier = Modifier.padding(2.dp).automationId("product_quantity", false),
                                color = BonesLocals.theme().colors.surfaceColor,
                                textAlign = TextAlign.Center,
                                style = LocalTextStyles.current.body.strong
                            )
                        }
                        // The formatted item price shares the badge's row and is vertically
                        // centered with it, 8dp to its right.
                        TextComponent(
                            text = formatCurrency(3, state.receiptItem.itemPrice),
                            modifier = Modifier.wrapContentSize().automationId("product_price", false),
                            style = LocalTextStyles.current.body.standard
                        )
                    }
                    // The points line appears only when showPointsEarned is set. The label's
                    // format string receives pointsEarned through String.format.
                    if (state.showPointsEarned) {
                        PointIcon(
                            text = stringResource(StringIds.global_point_icon_label_format)
                                .format(state.receiptItem.pointsEarned),
                            modifier = Modifier.wrapContentSize().automationId("product_points", false),
                            style = LocalTextStyles.current.caption.standard
                        )
                    }
                }
            },
            onClick = onClick
        )
        // The check mark is drawn after BonesListItem, so it sits on top of the row at the Box's
        // top-start corner. When isEdited is null, the border above takes its place.
        if (isEdited != null) {
            CheckMarkIcon(isEdited)
        }
    }
}
