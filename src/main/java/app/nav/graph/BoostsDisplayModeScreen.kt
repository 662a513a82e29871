/*
 * Renders BoostScreen for a back-stack entry, using the boosts_display_mode_arg string as the
 * entity and passing on the navigate-up and content actions this screen holds.
 */
package app.nav.graph

import app.renmetor.views.BoostScreen
import discover.ui.DiscoverDualAction
import pelmedor.nav.NavigateUpAction

/**
 * Composable screen displaying boosts display mode via BoostScreen.
 */
class BoostsDisplayModeScreen(
    val onNavigateUp: NavigateUpAction,
    val content: DiscoverDualAction,
) : Function4<a1.t_2, ea.m_2, y1.k_2, Int, Unit> {

    override fun invoke(
        this_composable: a1.t_2,
        backStackEntry: ea.m_2,
        composer: y1.k_2,
        changed: Int,
    ) {
        // The entity is null whenever backStackEntry.a() returns null. BoostScreen always gets 0
        // as changed, whatever value arrives here.
        BoostScreen(
            entity = backStackEntry.a()?.getString("boosts_display_mode_arg"),
            onNavigateUp = onNavigateUp,
            content = content,
            composer = composer,
            changed = 0,
        )
    }
}
