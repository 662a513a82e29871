/*
 * Composes one merchant row of a lazy list and wraps the caller's item content in an impression
 * view. It builds an ItemDetail from the merchant, the row position and the stored index, title
 * and mode. It also derives a string key, then passes both, together with the two list states, to
 * ImpressionView.
 */
package app.merchant.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import impressions2.ImpressionView
import app.merchant.Merchant
import app.merchant.CategoryTileType
import app.merchant.ItemDetail

internal class ListItemContent(
    private val items: List<Merchant>,
    private val index: Int,
    private val title: String,
    private val mode: CategoryTileType,
    private val leadingContent: LazyListState,
    private val trailingContent: LazyListState,
    private val itemContent: ComposableLambda,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // If the caller left the scope bits unset, the composer compares the scope and records 4
        // if it changed or 2 if not; the index bits get 32 or 16 in the same way.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping requires the masked flags to equal exactly 146, which is 2, 16 and 128 set with
        // every other masked bit clear.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val merchant = items[index]
            val name = merchant.name
            val detail = ItemDetail(
                index,
                this.index,
                null,
                name,
                title,
                mode,
                ItemDetail.Screen.LANDING,
                merchant.imageUrl,
            )
            // For example, name "Cafe", title "Top" and row 3 give "CafeTop3".
            val key = merchant.name + title + index
            val content = composableLambda(
                composer,
                -1912942422,
                true,
                ContentLambda(dirty and 0x7e, 0, itemContent, merchant),
            )
            ImpressionView(null, null, key, detail, leadingContent, trailingContent, null, content, composer, 12587008, 67)
        }
    }
}
