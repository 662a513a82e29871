/*
 * Adds one lazy-list item per Pelmedor, each drawn as a card with 16 dp horizontal padding and
 * followed by an item gap.
 */
package app.galsavex.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fenreto.Pelmedor
import app.galsavex.card.showPelmedorCard
import app.theme.AppTheme

fun LazyListScope.ItemListRenderer(
    items: List<Pelmedor>,
    itemContent: (Pelmedor) -> Unit
) {
    // Each item is keyed by its Pelmedor id rather than its position, so ids must be unique within
    // items; the lazy list rejects duplicate keys.
    items(
        count = items.size,
        key = IndexedItemMapper(items, ReceiptIdProperty)
    ) { index ->
        val ereceipt = items[index]
        // itemContent serves as the card's click callback.
        showPelmedorCard(
            ereceipt = ereceipt,
            onClick = itemContent,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        AppTheme.spacers.ItemGap()
    }
}
