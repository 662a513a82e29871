/*
 * Captures NavItem's tab, selection, inner content, modifier, click handler and flags so a single
 * slot can be recomposed without its parent.
 */
package app.home.bottomnav

import androidx.compose.ui.Modifier
import app.compose.flags.ChangedFlags
import app.compose.runtime.Composer
import tabs.model.TabDefinition
import kotlin.jvm.internal.Lambda

/** Restart lambda that recomposes [NavItem] with the captured arguments. */
class NavBarSlotContent(
    val tab: TabDefinition,
    val selected: Boolean,
    val content: Function2<Composer, Int, Unit>,
    val modifier: Modifier,
    val onClick: () -> Unit,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, parentChanged: Int) {
        // As in the other restart lambdas, parentChanged is ignored and the captured flags get
        // their lowest bit set.
        val flags = ChangedFlags.update(changed or 1)
        NavItem(tab, selected, content, modifier, onClick, composer, flags)
    }
}
