/*
 * Draws one boost of a shelf row in a lazy list. Change bits for scope and index decide whether
 * the item is skipped. Otherwise a viewed event for the DISCOVER screen is built with the shelf
 * index as an extra. That event, a ShelfClickAction and the boost's title, subtitle, image and key
 * go to BoostBadge along with both list states.
 */
package app.discover.carousel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.boost3.Boost
import app.brand.impression.BrandEvents
import app.brand.EventScreen
import app.boost.ui.BoostBadge
import app.offers2.BoostShelfState

internal class ShelfRowLambda(
    private val shelfItems: List<*>,
    private val analytics: BrandEvents,
    private val shelfIndex: Int,
    private val lazyRowState: LazyListState,
    private val parentListState: LazyListState,
    private val flags: Int,
    private val shelfContent: BoostShelfState,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Without incoming bits for scope, the composer decides: 4 means changed and 2 means the
        // same, in bits 1 to 3.
        if ((changed and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 146 is 2+16+128, the "same" bits for scope, index and the third slot. When the index
        // changed, dirty holds 32, bit 5 is masked out and the item recomposes.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The list is untyped, so a non-Boost element throws here, and so does an index
            // outside the list.
            val shelfItem = shelfItems[index] as Boost
            val availableSpace = androidx.compose.foundation.layout.i_2.o(Modifier, 104f)
            val title = shelfItem.title
            val screen = EventScreen.DISCOVER
            val extras = mapOf(Pair("shelf_index", shelfIndex))
            // The viewed event is only built here and is given to BoostBadge; this code does not
            // publish it.
            val baseEvent = analytics.viewedEventFromBoostWithExtras(index, shelfItem, screen, extras)
            val shelfClickAction = ShelfClickAction(analytics, index, shelfItem, shelfIndex, shelfContent)
            // Shifting by 18 and masking moves flags bits 4 to 6 to bits 22 to 24, then fixed bits
            // are added; flags 0x70 gives 0x1C00000, and the result is 0x31C08030.
            val badgeFlags = ((flags shl 18) and 0x1c00000) or 0x30008030
            BoostBadge(
                title,
                null,
                shelfItem.subtitle,
                shelfItem.imageUrl,
                baseEvent,
                shelfItem.key,
                lazyRowState,
                parentListState,
                null,
                availableSpace,
                null,
                true,
                0.0f,
                null,
                true,
                shelfClickAction,
                composer,
                badgeFlags,
                24624,
                13568,
            )
        }
    }
}
