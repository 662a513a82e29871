/*
 * Builds a brand grid inside a lazy list, with one lazy item per row of tiles plus a trailing
 * footer item. expandableBrandGrid splits the flat brand list into rows of the given column count
 * and fills a short last row with blank spacers. Each tile is drawn by BrandGridTile, which turns
 * the brand into catalog content with automation ids and an impression event. The expansion state
 * decides whether only the first row renders and whether the collapse footer appears.
 */
package app.boost.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import impressions.ImpressionEvent
import app.boost.brandgrid.BrandGridItem
import app.boost.brandtile.BrandCardCatalogContent
import app.boost.expansion.ExpansionState
import automation.automationId

@Composable
fun BrandGridTile(
    modifier: Modifier,
    brand: BrandGridItem,
    index: Int,
    position: Int,
    scrollState: LazyListState,
    createBrandImpressionEvent: (BrandGridItem, Int) -> ImpressionEvent,
    impressionKey: String,
    automationKey: String,
    onClick: () -> Unit
) {
    val name = brand.brandName
    // A blank brand name falls back to "UNKNOWN_BRAND", so the image automation id is never blank.
    val resolvedKey = if (name.isBlank()) "UNKNOWN_BRAND" else name
    val tileModifier = modifier.fillMaxWidth().automationId(automationKey + "_grid_brand_tile", false)
    val imageModifier = Modifier.automationId(resolvedKey, false)
    val textModifier = Modifier.automationId(automationKey + "_grid_brand_text_item", false)
    // The impression event is built from the column position, while the impression key gets the
    // overall grid index appended; for example, key "brands" at index 5 gives "brands5".
    val impressionEvent = createBrandImpressionEvent(brand, position)
    BrandCardCatalogContent(
        brand.id,
        brand.brandName,
        brand.logoUrl,
        brand.backgroundColor,
        impressionEvent,
        impressionKey + index,
        null,
        scrollState,
        tileModifier,
        imageModifier,
        textModifier,
        onClick = onClick
    )
}

fun LazyListScope.expandableBrandGrid(
    data: List<BrandGridItem>,
    columns: Int,
    scrollState: LazyListState,
    impressionKey: String,
    automationKey: String,
    expansionState: ExpansionState,
    isCollapsible: Boolean,
    horizontalArrangement: Arrangement.Horizontal,
    backgroundColor: Color = Color.Transparent,
    brandClicked: (BrandGridItem, Int) -> Unit,
    createBrandImpressionEvent: (BrandGridItem, Int) -> ImpressionEvent,
    onFullyExpand: () -> Unit,
    onPartiallyCollapse: () -> Unit
) {
    // Rows needed to show all brands, the last one possibly partial
    val fullRowCount = derivedStateOf { data.size / columns }
    // For 7 brands in 3 columns, 7 / 3 gives 2 full rows and the remainder of 1 adds a third;
    // columns must be non-zero for these divisions.
    val rowCount = derivedStateOf {
        if (data.size % columns == 0) fullRowCount.value else fullRowCount.value + 1
    }
    // Both flags compare by equality against new Expandable instances, so any other expansion
    // state leaves both of them false.
    val isCollapsed = expansionState == ExpansionState.Expandable(false)
    val isFullyExpanded = expansionState == ExpansionState.Expandable(true)

    items(
        count = rowCount.value,
        key = { rowIndex -> impressionKey + rowIndex }
    ) { rowIndex ->
        if (isCollapsed && rowIndex > 0) return@items
        Row(
            modifier = Modifier.fillMaxWidth().background(backgroundColor),
            horizontalArrangement = horizontalArrangement
        ) {
            for (column in 0 until columns) {
                // The index runs row by row: row 2, column 1 with 3 columns is brand 7. A slot
                // past the end of data gets an equal-weight spacer so the tiles keep their column
                // widths.
                val index = rowIndex * columns + column
                val brand = data.getOrNull(index)
                if (brand == null) {
                    Spacer(modifier = Modifier.weight(1f))
                } else {
                    BrandGridTile(
                        modifier = Modifier.weight(1f),
                        brand = brand,
                        index = index,
                        position = column,
                        scrollState = scrollState,
                        createBrandImpressionEvent = createBrandImpressionEvent,
                        impressionKey = impressionKey,
                        automationKey = automationKey,
                        onClick = { brandClicked(brand, index) }
                    )
                }
            }
        }
    }

    item {
        // The footer item is always added, but it holds a box that calls onPartiallyCollapse only
        // when the grid is collapsible and fully expanded.
        if (isCollapsible && isFullyExpanded) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundColor)
                    .automationId(automationKey, false)
                    .clickable(onClick = onPartiallyCollapse)
            )
        }
    }
}
