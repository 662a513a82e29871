/*
 * Renders the shop category destination. It reads the serializable offer section from the back
 * stack entry and passes it, with the three callbacks, to OfferListContent.
 */
package app.nav.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.core.os.BundleCompat
import offers.OfferSectionNavigationArg
import app.offers.ui.OfferListContent

class OfferSectionComposable(
    val onBack: () -> Unit,
    val onOfferClick: (String) -> Unit,
    val onTrack: (String, Int) -> Unit
) {
    @Composable
    fun Content(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // If there is no arguments bundle or no "offer_section_arg" entry, the section falls back
        // to OfferSectionNavigationArg.None, so the list gets a non-null section.
        val offersSection = backStackEntry.arguments
            ?.let { BundleCompat.getSerializable(it, "offer_section_arg", OfferSectionNavigationArg::class.java) }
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
