/*
 * Turns a boost tier into a composable that draws that tier's thick icon at the given size,
 * untinted and without a content description, tagged with a per-tier automation id.
 */
package app.boost.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.boost3.BoostTier
import app.icons.R
import automation.automationId
import app.ui.image.PainterIcon

/**
 * The tier is captured when the lambda is created; the when picks the drawable and id each time
 * the lambda is composed.
 */
fun BoostIcon(
    boostType: BoostTier,
    iconSize: Dp
): @Composable () -> Unit = {
    when (boostType) {
        // The branches differ only in drawable and id; for example, BOOST uses icon_boost_thick
        // with the id boost_icon.
        BoostTier.BOOST -> PainterIcon(
            painter = painterResource(id = R.drawable.icon_boost_thick),
            contentDescription = null,
            modifier = automationId(Modifier.size(iconSize), "boost_icon", false),
            tint = Color.Unspecified
        )
        BoostTier.SUPER -> PainterIcon(
            painter = painterResource(id = R.drawable.icon_super_boost_thick),
            contentDescription = null,
            modifier = automationId(Modifier.size(iconSize), "super_boost_icon", false),
            tint = Color.Unspecified
        )
        BoostTier.MAX -> PainterIcon(
            painter = painterResource(id = R.drawable.icon_max_boost_thick),
            contentDescription = null,
            modifier = automationId(Modifier.size(iconSize), "max_boost_icon", false),
            tint = Color.Unspecified
        )
        // No icon is shown for the remaining tier.
        else -> Unit
    }
}
