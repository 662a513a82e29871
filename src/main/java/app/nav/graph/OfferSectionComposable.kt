package app.nav.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation.args.OfferSectionNavigationArg
import app.offers.ui.OfferListContent
import app.ui.util.getSerializableCompat

/**
 * Screen for a shop category section, reading its section from the back stack entry.
 */
class OfferSectionComposable(
    val onBack: () -> Unit,
    val onOfferClick: (String) -> Unit,
    val onTrack: (String, Int) -> Unit
) {
    @Composable
    fun Content(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A missing or unreadable argument falls back to OfferSectionNavigationArg.None, so the
        // list still renders instead of failing.
        val offersSection = backStackEntry.arguments
            ?.getSerializableCompat("offer_section_arg", OfferSectionNavigationArg::class.java)
            ?: OfferSectionNavigationArg.None

        OfferListContent(
            null,
            offersSection,
            onBack,
            onOfferClick,
            onTrack
        )
    }
}
