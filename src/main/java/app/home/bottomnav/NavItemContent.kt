/*
 * Composable content that draws NavItemIcon for a tab, skipping when the parent reports nothing
 * changed.
 */
package app.home.bottomnav

import app.compose.runtime.Composer
import tabs.model.TabDefinition
import kotlin.jvm.internal.Lambda

class NavItemContent(
    val tab: TabDefinition,
    val selected: Boolean,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, parentChanged: Int) {
        if ((parentChanged and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Keeps only bits 1 to 6 of the captured flags; for example 0xff becomes 0x7e.
            val flags = changed and 0x7e
            NavItemIcon(tab, selected, composer, flags)
        }
    }
}
