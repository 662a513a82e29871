package app.nav.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.boost3.Boost
import app.renmetor.views.BoostScreen

/**
 * The boost list destination (MelleRexRoute): BoostScreen for the display mode in the entry's
 * arguments. (Was BoostsDisplayModeScreen, in compiled form: the same screen under another name.)
 */
class MelleRexContent(
    val onNavigateUp: () -> Unit,
    val content: (Boost, Int) -> Unit,
) {
    /**
     * The display-mode argument goes in as fqPoiId, while back and boost clicks go straight to the
     * callbacks this class holds.
     */
    @Composable
    fun Content(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The display mode is handed over as a nullable string, so a missing argument reaches
        // BoostScreen as null.
        BoostScreen(
            fqPoiId = backStackEntry.arguments?.getString("boosts_display_mode_arg"),
            onBackPressed = onNavigateUp,
            onBoostClicked = content,
        )
    }
}
