/*
 * Ignores its index and tab and renders a TabPreview with a null first argument; it has no skip
 * check, so it runs on every call.
 */
package app.deprecate.compose

import androidx.compose.runtime.Composer
import tabitems.Tab
import tabs.TabPreview

internal object EmptyItemLambda : Function4<Int, Tab, Composer, Int, Unit> {
    override fun invoke(index: Int, tab: Tab, composer: Composer, changed: Int) {
        TabPreview(null, composer, 0)
    }
}
