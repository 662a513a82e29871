package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment

/**
 * Render [items] as a grid inside a lazy list, [columns] items per row.
 * Spacing between rows is driven by [verticalArrangement].spacing
 * and spacing between columns by [horizontalArrangement].
 */
fun LazyListScope.addGridItems(
    items: List<Any?>,
    key: ((Int) -> Any)? = null,
    columns: Int = 3,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    itemBuilder: @Composable (item: Any?, rowIndex: Int) -> Unit,
) {
    // The last chunk may be shorter than columns, e.g. 7 items with 3 columns gives rows of 3, 3
    // and 1.
    val rows = items.chunked(columns)
    rows.forEachIndexed { rowIndex, rowItems ->
        item(key = key?.invoke(rowIndex)) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = if (rowIndex < rows.lastIndex) {
                            verticalArrangement.spacing
                        } else 0.dp
                    ),
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // render child cells
                rowItems.forEach { item ->
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The builder receives the row index, not the item's position in the list.
                        itemBuilder(item, rowIndex)
                    }
                }
                // fill remaining placeholders so all rows align to the same number of columns
                repeat(columns - rowItems.size) {
                    Box(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
