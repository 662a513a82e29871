package app.drarifen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import modes.ModeItem

internal fun LazyListScope.itemListContent(
    items: List<ModeItem>,
    onItemClick: (index: Int, item: ModeItem) -> Unit
) {
    // The remember keys are the callback, the index and the item, so a row's lambda is rebuilt
    // only when one of them changes.
    itemsIndexed(items) { index, mode ->
        // The click callback ignores its argument and reports the row's own index and item.
        val onClick = remember(onItemClick, index, mode) {
            { _: ModeItem -> onItemClick(index, mode) }
        }
        ModeButton(mode, onClick)
    }
}
