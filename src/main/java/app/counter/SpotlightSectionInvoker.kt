/*
 * Captures the arguments for SpotlightSection and replays them when invoked as a composable
 * lambda. It passes the stored change bits with the lowest bit set and ignores the changed value
 * it receives.
 */
package app.counter

import androidx.compose.runtime.Composer
import layouts.LayoutType
import checkout.ui.Spotlight
import model.SpotlightActions
import app.offers.intro.TermsClickReference
import androidx.compose.runtime.updateChangedFlags

class SpotlightSectionInvoker(
    val merchantData: LayoutType.CarouselLayout,
    val title: String,
    val subtitle: String,
    val spotlightState: Spotlight,
    val actions: SpotlightActions,
    val enabled: Boolean,
    onQueryChange: TermsClickReference,
    val onDismiss: () -> Unit,
    onLogoClick: DiscoverOffersLambda,
    val changedBits: Int,
) : (Composer, Int) -> Unit {
    /**
     * Both callbacks are kept as plain function types and cast back to TermsClickReference and
     * DiscoverOffersLambda at the call. The cast holds because each field is the constructor
     * argument itself.
     */
    val onQueryChange: (String) -> Unit = onQueryChange
    val onLogoClick: () -> Unit = onLogoClick

    override operator fun invoke(composer: Composer, changed: Int) {
        val changedFlags: Int = updateChangedFlags(changedBits or 1)
        SpotlightSection(
            merchantData,
            title,
            subtitle,
            spotlightState,
            actions,
            enabled,
            onQueryChange as TermsClickReference,
            onDismiss,
            onLogoClick as DiscoverOffersLambda,
            composer,
            changedFlags
        )
    }
}
