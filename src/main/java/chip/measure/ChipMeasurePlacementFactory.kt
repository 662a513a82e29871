/*
 * Builds a placement with zero offset and size, and centered content.
 */
package chip.measure

import app.compose.units.Dp
import layout.Alignment

fun createEmptyPlacement() = ChipMeasurePlacement(
    offsetX = Dp(0f),
    offsetY = Dp(0f),
    width = Dp(0f),
    height = Dp(0f),
    contentAlignment = Alignment.Center,
)
