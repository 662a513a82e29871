/*
 * Composable content for the icon slot of IconProfileMeasurePolicy that draws NavItemIcon, or
 * skips when nothing changed.
 */
package app.home.bottomnav

import app.compose.runtime.Composer
import tabs.model.TabDefinition
import kotlin.jvm.internal.Lambda

class NavIconContent(
    val tab: TabDefinition,
    val selected: Boolean,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, parentChanged: Int) {
        // Skips the group when the parent reports no change and the composer allows skipping.
        if ((parentChanged and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val changed = changed
            // Remaps captured flag bits: for changed = 0x386, (0x386 shr 3) and 0x70 is 0x70 and
            // 0x386 and 0xe is 0x6, giving 0x76.
            NavItemIcon(tab, selected, composer, ((changed shr 3) and 0x70) or (changed and 0xe))
        }
    }
}
