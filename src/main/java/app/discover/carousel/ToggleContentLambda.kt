/*
 * Composable content for one offer shelf. It is skipped when its argument is unchanged and nothing
 * is forced. Otherwise it draws offerListShelf, enabled only once the LoadAndDisplay state is
 * initialized; a state of any other kind makes the cast throw.
 */
package app.discover.carousel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import app.offers2.OfferViewState
import app.offers2.ShelfEntry

class ToggleContentLambda(
    private val state: ShelfEntry,
    private val index: Int,
    private val lazyRowState: LazyListState,
    private val contentState: OfferViewState,
    private val flags: Int,
    private val extraFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val enabled = (contentState as OfferViewState.LoadAndDisplay).isInitialized
            // The flags keep bits 4 to 6 as they are, move bits 7 to 9 down to bits 1 to 3, and
            // take bits 7 to 9 from extraFlags. flags 0x3F0 with extraFlags 0x380 gives
            // 0x70+0xE+0x380 = 0x3FE.
            offerListShelf(
                state,
                index,
                lazyRowState,
                enabled,
                composer,
                (flags and 0x70) or ((flags shr 6) and 0xE) or (extraFlags and 0x380),
            )
        }
    }
}
