package chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A chip's four colours (ChipDefaults.defaultColors); indicatorColor is kept for the callers that pass it. */
@Immutable
class ChipColors(val backgroundColor: Color, val contentColor: Color, val borderColor: Color, val indicatorColor: Color)

/**
 * The design-system chip as its closure callers use it (called members only, on Material3's
 * Surface): a rounded clickable surface with an optional icon before the label.
 */
object ChipDefaults {
    /**
     * No default values, so every caller passes all four colours.
     */
    fun defaultColors(backgroundColor: Color, contentColor: Color, borderColor: Color, indicatorColor: Color) =
        ChipColors(backgroundColor, contentColor, borderColor, indicatorColor)
}

@Composable
fun Chip(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    colors: ChipColors,
    labelContent: @Composable () -> Unit,
    iconContent: (@Composable () -> Unit)? = null,
) {
    // The whole Surface is the click target. CircleShape rounds the ends fully, and the border is
    // 1 dp in borderColor.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = CircleShape,
        color = colors.backgroundColor,
        contentColor = colors.contentColor,
        border = BorderStroke(1.dp, colors.borderColor),
    ) {
        // Inner padding is 12 dp sideways and 8 dp vertically. spacedBy puts 8 dp only between
        // children, so there is no gap without an icon.
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null iconContent leaves the label as the only child.
            iconContent?.invoke()
            labelContent()
        }
    }
}
