/*
 * Holds a chip's offset, optional size and content alignment.
 */
package chip.measure

import app.compose.units.Dp
import layout.Alignment

data class ChipMeasurePlacement(
    val offsetX: Dp,
    val offsetY: Dp,
    val width: Dp?,
    val height: Dp?,
    val contentAlignment: Alignment,
)
