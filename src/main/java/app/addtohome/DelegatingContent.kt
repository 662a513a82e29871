/*
 * Renders one of two header composables with the stored modifier, title and subtitle. A kind of 0
 * selects ShopEntryHeader, and any other value selects ThumbnailHeader.
 */
package app.addtohome

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.thumbnails.ThumbnailHeader
import androidx.compose.runtime.updateChangedFlags

class DelegatingContent(
    val flags: Int,
    val kind: Int,
    val modifier: Modifier,
    val title: String,
    val subtitle: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The low bit is set on the stored flags before they are handed on. The incoming
                // changed argument is not used in either branch.
                val dedup = updateChangedFlags(flags or 0x1)
                ShopEntryHeader(dedup, modifier, title, subtitle, composer)
            }
            else -> {
                ThumbnailHeader(updateChangedFlags(flags or 0x1), modifier, title, subtitle, composer)
            }
        }
    }
}
