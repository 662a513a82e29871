/*
 * Content for one lazy list row, invoked with the item scope and the index. Unless the changed
 * flags allow a skip, it requests more data near the end of the list. It then rounds the outer
 * corners of the first and last rows and wraps a `ListItemWrapper` in a composable lambda. That
 * lambda goes to `r1.y0_2.a` together with the shape, surface colour and elevation.
 */
package app.ui.components2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.LocalDesignTokens

/**
 * Lazy list item: requests more items when one of the last three is shown, and draws the item
 * on a surface whose top corners are rounded for the first item and bottom corners for the last.
 */
class LazyItemContent(
    val items: List<Any?>,
    val allItems: List<Any?>,
    val onLoadMore: () -> Unit,
    val cornerRadius: Float,
    val modifier: Modifier,
    val elevation: Float,
    val indexedContent: a41.o_2<Int, Any?, Composer, Int, Unit>?,
    val content: a41.n_2<Any?, Composer, Int, Unit>,
    divider: g2.a_2
) : a41.o_2<LazyItemScope, Int, Composer, Int, Unit> {
    val divider: (Composer, Int) -> Unit = divider

    override fun j(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty: Int
        // The bits in 0xe describe the scope parameter; when the caller left them unset, they are
        // filled in with 4 if the scope changed and 2 if it did not.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The bits in 0x70 describe the index in the same way, with 32 for changed and 16 for
        // unchanged.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The row is skipped only when the masked bits equal 146, which includes the "unchanged"
        // values 2 and 16, and the composer allows skipping.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items[index]
            // Keeps only the scope and index bits; `ListItemWrapper` shifts them into its own
            // parameter slots.
            val itemFlags = dirty and 0x7e
            val allItems = this.allItems

            // With 10 items, indices 7, 8 and 9 call `onLoadMore` each time they compose. With 3
            // or fewer items, every index calls it.
            if (index >= allItems.size - 3) {
                onLoadMore()
            }

            // A single-item list gives index 0 both the top and bottom radius; a middle row gets 0
            // on all corners.
            var bottomRadius = cornerRadius
            val topRadius = if (index == 0) bottomRadius else 0.0f
            if (index != allItems.size - 1) {
                bottomRadius = 0.0f
            }
            val color = composer.consume(LocalDesignTokens).colors.surface()
            val shape = n1.g_2.c(topRadius, topRadius, bottomRadius, bottomRadius)

            val divider = this.divider as g2.a_2
            val rowContent = g2.c_2.b(
                composer, 669481957,
                ListItemWrapper(indexedContent, index, item, itemFlags, content, allItems, divider)
            )

            r1.y0_2.a(modifier, shape, color, null, elevation, rowContent, composer, 1572864, 24)
        }
    }
}
