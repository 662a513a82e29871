package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A composable that displays a collection of items with separators between them.
 * It handles the logic of only showing separators between items, not at the start or end.
 *
 * @param T The type of the items in the collection.
 * @param items The items to display; nothing is shown when null.
 * @param modifier The modifier to be applied to this composable.
 * @param separatorBuilder A composable lambda to render the separator following the given item.
 * @param itemBuilder A composable lambda to render each item.
 */
@Composable
fun <T> SeparatedItemsColumn(
    items: Collection<T>?,
    modifier: Modifier = Modifier,
    separatorBuilder: @Composable (T) -> Unit,
    itemBuilder: @Composable (T) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null collection leaves the column empty.
        items?.forEachIndexed { index, item ->
            itemBuilder(item)
            // Only items that have a successor get a separator, so a single item shows none. The
            // separator receives the item before it.
            if (index < items.size - 1) {
                separatorBuilder(item)
            }
        }
    }
}
