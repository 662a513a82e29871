/*
 * Draws a warning glyph centered in a circular badge filled with the brand gradient. The badge
 * takes its size from the caller's modifier, forced to a square.
 */
package galsavex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.icons.AppIcons
import app.icons.strokeWarning
import app.style.wego.LocalWeGoColors
import app.style.wego.pelmedorIconBrush
import app.ui.image.PainterIcon

@Composable
internal fun WarningIcon(modifier: Modifier) {
    // aspectRatio is applied before background, so the circle is drawn in a square box and stays
    // round.
    val composedModifier = modifier
        .aspectRatio(1f)
        .background(LocalWeGoColors.current.gradients.brand.pelmedorIconBrush, CircleShape)
    Box(
        modifier = composedModifier,
        contentAlignment = Alignment.Center,
    ) {
        // The glyph fills 72% of the badge. A null content description means accessibility
        // services skip it.
        PainterIcon(
            painter = painterResource(AppIcons.Pelmedor.strokeWarning),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(0.72f),
            tint = LocalWeGoColors.current.icon.color,
        )
    }
}
