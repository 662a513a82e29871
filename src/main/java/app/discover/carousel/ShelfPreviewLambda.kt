/*
 * Calls offerListShelf again with the captured arguments and ignores changed. Flags get bit 0 set
 * before the helper, so 6 becomes 7.
 */
package app.discover.carousel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import app.offers2.ShelfEntry

internal class ShelfPreviewLambda(
    private val entry: ShelfEntry,
    private val index: Int,
    private val lazyRowState: LazyListState,
    private val enabled: Boolean,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        offerListShelf(entry, index, lazyRowState, enabled, composer, au0.mj_2.d(flags or 1))
    }
}
