/*
 * Modifier transform that adds the automation id point_boost_card to any modifier it receives.
 */
package app.offers.ui

import androidx.compose.ui.Modifier

internal object RenmeTorCardTagModifier : (Modifier) -> Modifier {
    override operator fun invoke(modifier: Modifier): Modifier = automationId(
        modifier,
        "point_boost_card",
        false)
}
