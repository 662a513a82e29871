/*
 * Lays out one horizontal row of a brand grid, filling each slot with a brand result, an expand
 * button or an empty spacer. The loop runs `rows` times, and `columns` picks which stretch of
 * `items` the row covers. In the expandable case, the row's last slot becomes a circular button
 * instead of an item. The button's border and chevron colors follow the press state of an
 * interaction source the button itself updates. Item clicks go through IndexedItemInvoker, so the
 * brand is looked up only when the item is pressed.
 */
package app.boost.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brands.Brand
import app.design.AppTheme
import app.testing.resourceTestTag
import app.theme.LocalAppColors
import app.tracking.TrackingEvent

@Composable
fun AnimatedVisibilityScope.BrandsRowContent(
    gridState: Arrangement.Horizontal,
    rows: Int,
    columns: Int,
    isGridExpandable: Boolean,
    items: List<Brand>,
    layoutState: androidx.compose.foundation.lazy.LazyListState,
    itemContent: (Brand, Int) -> TrackingEvent,
    title: String,
    subtitle: String,
    onExpandClick: () -> Unit,
    changedFlagsExtra: Int,
    onItemClick: (Brand, Int) -> Unit
) {
    // The expand check multiplies `rows` by this value, so the button can only replace the final
    // slot of the second row.
    val maxItems = 2
    val rowModifier = Modifier.fillMaxWidth().resourceTestTag("brands_row", false)

    Row(modifier = rowModifier, horizontalArrangement = gridState) {
        var column = 0
        while (column < rows) {
            // Slots are numbered row after row: with `columns` = 1 and `rows` = 3, slots 0..2 give
            // indices 3, 4 and 5.
            val itemIndex = columns * rows + column
            // The last slot turns into an expand button while more items remain.
            if (isGridExpandable && itemIndex + 1 == rows * maxItems && itemIndex + 1 < items.size) {
                // remember keeps one interaction source across recompositions, and the same source
                // is handed to the button so that `isPressed` reflects presses on it.
                val interactionSource = remember { MutableInteractionSource() }
                val isPressed by interactionSource.collectIsPressedAsState()
                // Border and chevron read the same outline tokens, so both switch together between
                // idle and pressed.
                val borderColor = if (isPressed) {
                    LocalAppColors.current.outline.pressed
                } else {
                    LocalAppColors.current.outline.idle
                }
                val contentColor = if (isPressed) {
                    LocalAppColors.current.outline.pressed
                } else {
                    LocalAppColors.current.outline.idle
                }
                // The theme's button ripple is provided only for the expand button's composition.
                CompositionLocalProvider(x1.p_2.a_6 provides AppTheme.interaction.button.ripple) {
                    // `changedFlagsExtra` becomes the number on the chevron label, `subtitle`
                    // becomes the test-tag label, and the interaction source is passed through
                    // `shape`.
                    GridExpandItemContent(
                        backgroundColor = borderColor,
                        label = subtitle,
                        onClick = onExpandClick,
                        shape = interactionSource,
                        items = changedFlagsExtra,
                        contentColor = contentColor
                    )
                }
            } else if (itemIndex < items.size) {
                // Each item gets weight 1 with the same padding as the expand button, so all slots
                // share the row width equally.
                ShopResultItemContent(
                    Modifier.padding(8.dp).padding(bottom = 12.dp).weight(1.0f, true),
                    items[itemIndex],
                    columns,
                    itemIndex,
                    layoutState,
                    itemContent,
                    title,
                    subtitle,
                    IndexedItemInvoker(itemIndex, items, onItemClick)
                )
            } else {
                // Slots past the end of the list still take a weighted share, so a partly filled
                // row keeps its items at the same widths as full rows.
                Spacer(modifier = Modifier.padding(12.dp).weight(1.0f, true))
            }
            column++
        }
    }
}
