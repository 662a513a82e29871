/*
 * Renders one tappable receipt line from a JalteRoListItemState as a rounded, outlined card with
 * the description, an optional quantity badge and the formatted price. The card can reveal itself
 * with a vertical expand animation. The hidden flag only seeds the saved visibility. When it is
 * true, the card first composes collapsed, then LaunchedEffect flips it visible and
 * AnimatedVisibility plays expandVertically; when it is false, the card shows at once. Because
 * visibility is kept with rememberSaveable, a restored item is already visible and does not
 * animate again.
 */
package receipt.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import badges.QuantityBadge
import receipt.correction.JalteRoListItemState
import designtokens.LocalColors
import pricing.formatCurrency
import resources.R
import spacing.Gap
import strings.quantityStringResource
import app.surface.Surface
import testing.withTestTag
import app.pointicon.TextComponent
import typography.LocalTypography

@Composable
fun LandingListItem(
    state: JalteRoListItemState,
    hidden: Boolean,
    onClick: () -> Unit,
) {
    // hidden is read only here, as the initial value. The saved state has no keys, so later
    // changes to hidden never change visibility.
    var visible by rememberSaveable { mutableStateOf(!hidden) }

    // Reveal the item once it enters the composition
    LaunchedEffect(Unit) {
        // This runs once each time the item enters the composition. Setting true on an item that
        // is already visible changes nothing.
        visible = true
    }

    Box(modifier = Modifier.wrapContentSize()) {
        // Exit is None and nothing here sets visible back to false, so only the enter animation
        // ever plays.
        AnimatedVisibility(
            visible = visible,
            enter = expandVertically(),
            exit = ExitTransition.None,
        ) {
            // Unlike VerifyItemCard, heightIn comes after padding here. The 80 dp minimum
            // therefore applies to the inner colored area, making the whole item at least 92 dp
            // tall with the 6 dp vertical margins.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 6.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = LocalColors.current.background.primary, shape = RectangleShape)
                    .heightIn(min = 80.dp),
                onClick = onClick,
                border = BorderStroke(1.dp, LocalColors.current.stroke.primary),
            ) {
                val receiptItem = state.receiptItem
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(16.dp),
                ) {
                    // A null description renders as empty text, while the badge and price still
                    // show.
                    val description = receiptItem.description ?: ""
                    TextComponent(
                        modifier = Modifier.weight(1f),
                        text = description,
                        style = LocalTypography.current.primary.medium,
                    )

                    Gap(8.dp)
                    // As in VerifyItemCard, the badge appears only when more than one unit was
                    // bought, for example "2" when quantityPurchased is 2.
                    if (receiptItem.quantityPurchased > 1) {
                        QuantityBadge(
                            quantityStringResource(R.string.receipt_item_quantity, 0)
                                .format(receiptItem.quantityPurchased.toString()),
                            modifier = Modifier
                                .withTestTag("tv_item_quantity", false)
                                .padding(end = 8.dp),
                        )
                    }

                    // The price is formatted from the raw itemPrice here, whereas VerifyItemCard
                    // receives ready-made priceText.
                    TextComponent(
                        modifier = Modifier.wrapContentWidth(Alignment.End),
                        text = receiptItem.itemPrice.formatCurrency(),
                        style = LocalTypography.current.secondary.medium,
                    )
                }
            }
        }
    }
}
