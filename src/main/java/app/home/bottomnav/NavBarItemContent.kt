/*
 * Captures NavItemButton's arguments so one item can be recomposed on its own by invoking this
 * lambda with a composer.
 */
package app.home.bottomnav

import app.compose.flags.ChangedFlags
import app.compose.runtime.Composer
import tabs.model.TabDefinition
import kotlin.jvm.internal.Lambda

/** Restart lambda that recomposes [NavItemButton] with the captured arguments. */
class NavBarItemContent(
    val tab: TabDefinition,
    val selected: Boolean,
    val onClick: () -> Unit,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, parentChanged: Int) {
        // The lowest bit is set on the captured flags before ChangedFlags.update; parentChanged is
        // ignored.
        val flags = ChangedFlags.update(changed or 1)
        NavItemButton(tab, selected, onClick, composer, flags)
    }
}
