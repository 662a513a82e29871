/*
 * Draws a tinted icon for a boost tier. Each tier other than NONE maps to its own drawable,
 * palette colour and automation id, and NONE draws nothing.
 */
package app.boost.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import automation.automationId
import app.boost3.BoostTier
import icon.IconComponent
import palette.BoostPalette

/**
 * The caller's width and height go straight to IconComponent, and the tier's automation id is
 * chained after the caller's modifier.
 */
@Composable
fun BoostBadge(
    tier: BoostTier,
    width: Dp,
    height: Dp,
    modifier: Modifier = Modifier,
) {
    when (tier) {
        // NONE emits no composable, so the badge takes no space in the layout instead of leaving
        // an empty box of the given size.
        BoostTier.NONE -> Unit

        // The three drawn branches differ only in drawable, SolidColor tint and automation id.
        // Size, modifier and the two null arguments are the same in each.
        BoostTier.BOOST -> IconComponent(
            R.drawable.icon_boost,
            width,
            height,
            null,
            null,
            SolidColor(BoostPalette.boost),
            modifier.automationId("boost_icon_in_circle"),
        )

        BoostTier.SUPER -> IconComponent(
            R.drawable.icon_super_boost,
            width,
            height,
            null,
            null,
            SolidColor(BoostPalette.superBoost),
            modifier.automationId("super_boost_icon_in_circle"),
        )

        BoostTier.MAX -> IconComponent(
            R.drawable.icon_max_boost,
            width,
            height,
            null,
            null,
            SolidColor(BoostPalette.maxBoost),
            modifier.automationId("max_boost_icon_in_circle"),
        )
    }
}
