package pagination

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Wraps a two-argument composable body so it can serve as a lazy list item; the item scope is
 * ignored.
 */
internal class PaginatedItemContent(
    val content: (Composer, Int) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skip the group when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content(composer, 0)
        }
    }
}
