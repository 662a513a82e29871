package app.productui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImage
import app.pointicon.TextComponent
import app.resources.Drawables
import app.shopping.CatalogDisplayItem
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.testTag

/**
 * A grid item showing an item's image and description, with a check mark overlay
 * that reflects the selection state.
 *
 * @param displayItem The data model representing the item to be displayed.
 * @param modifier The modifier to be applied to the layout.
 * @param isSelected Whether the item is currently selected; passed to the check mark.
 * @param onClick A lambda to be invoked when the item is clicked.
 */
@Composable
fun ProductGridItem(
    displayItem: CatalogDisplayItem,
    modifier: Modifier,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The check mark is a sibling of the Column rather than a child, so it overlays the card's
    // top-start corner without taking space in the vertical layout.
    Box(
        modifier = modifier.testTag("partner_product_grid_item"),
        contentAlignment = Alignment.Center
    ) {
        // Main content of the card, clickable without a ripple
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spacers are extra children of the Column, so each gets the 8.dp spacedBy gap
            // added on top of its own height.
            Spacer(modifier = Modifier.height(8.dp))

            // The fixed 88.dp height keeps every card's image area the same size, so descriptions
            // start at the same offset across a grid row. The placeholder drawable is shown while
            // no network image is displayed.
            NetworkImage(
                modifier = Modifier
                    .height(88.dp)
                    .wrapContentSize()
                    .padding(horizontal = 8.dp)
                    .testTag("partner_product_grid_item_image"),
                url = displayItem.imageUrl ?: "",
                placeholder = {
                    Image(painter = painterResource(Drawables.no_image), contentDescription = null)
                }
            )

            // Text content
            TextComponent(
                text = displayItem.description,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .testTag("partner_product_grid_item_description"),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Visible,
                style = MaterialTheme.typography.body2
            )

            // A larger bottom spacer than the top one leaves room below text that is allowed to
            // overflow visibly instead of being clipped.
            Spacer(modifier = Modifier.height(16.dp))
        }

        // The check mark overlay, positioned at the top-start of the card
        CheckMarkIcon(
            modifier = Modifier.align(Alignment.TopStart),
            isSelected = isSelected
        )
    }
}
