/*
 * Builds a clickable surface around caller content. The class keeps every styling and click
 * setting, and its one Content composable turns them into a single modifier chain on a Box. The
 * order of that chain decides what is drawn inside or outside the shape.
 */
package app.clubs.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// ─────────────────────────────────────────────────────────────────────────────
// [ComposeHelper] ClubsSectionContent — surface-style container for clubs.
// Draws a shadow, an optional border, the background and a clip in the given
// shape, makes the area clickable and places the content in a Box.
// ─────────────────────────────────────────────────────────────────────────────
private class ClubsSectionContent(
    private val modifier: Modifier,
    private val border: BorderStroke?,
    private val color: Color,
    private val shape: Shape,
    private val elevation: Dp,
    private val indication: Indication?,
    private val interaction: MutableInteractionSource,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val content: @Composable () -> Unit
) {
    @Composable
    fun Content() {
        // A null border contributes the bare Modifier, so no stroke is drawn at all rather than a
        // zero-width one.
        val borderModifier = if (border != null) {
            Modifier.border(border.width, border.brush, shape)
        } else {
            Modifier
        }
        // The shadow uses clip = false and runs before clip(shape), so it stays visible outside
        // the outline. Clickable comes after clip, so indication drawing is confined to the shape.
        Box(
            modifier = modifier
                .shadow(elevation, shape, clip = false)
                .then(borderModifier)
                .background(color, shape)
                .clip(shape)
                .clickable(
                    interactionSource = interaction,
                    indication = indication,
                    enabled = enabled,
                    onClick = onClick
                ),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true
        ) {
            // propagateMinConstraints = true passes the Box's minimum size on to the content, so a
            // single child fills at least the surface's minimum bounds.
            content()
        }
    }
}
