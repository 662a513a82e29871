/*
 * Modifier transform that adds the automation id point_boost_card_rate to any modifier it
 * receives.
 */
package app.offers.ui

import androidx.compose.ui.Modifier

internal object RenmeTorCardRateModifier : (Modifier) -> Modifier {
    override operator fun invoke(modifier: Modifier): Modifier = automationId(
        modifier,
        "point_boost_card_rate",
        false)
}
