/*
 * Restart body for an info button: on each invoke it calls EditProductDetailsContent.InfoButton
 * with the captured title, subtitle, url and click handler, with no skip check of its own.
 */
package app.addtohome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import shopnavigation.ShopLinkHandler

class ShopHeaderTextWithId(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val url: String,
    onClick: ShopLinkHandler,
    @JvmField val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    @JvmField
    val onClick: (String) -> Unit = onClick

    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the invoke's changed argument; the captured flags with the lowest bit set pass
        // through updateChangedFlags.
        val rawChanged = changedFlags or 1
        val updated = updateChangedFlags(rawChanged)
        EditProductDetailsContent.InfoButton(
            title,
            subtitle,
            url,
            onClick as ShopLinkHandler,
            composer,
            updated
        )
    }
}
