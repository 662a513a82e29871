/*
 * Holds a shadow's color, offsets and blur radius in Dp and converts them to the pixel-based
 * Compose Shadow for a given density. Instances are equal when all four fields match.
 */
package app.ui.shadow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Replacement for the Compose Shadow type that takes density-independent units [Dp] rather than
 * pixel units [Float].
 */
public class Shadow(
    public val color: Color,
    public val offsetX: Dp,
    public val offsetY: Dp,
    public val blurRadius: Dp
) {

    /**
     * Transforms the shadow into the compose [androidx.compose.ui.graphics.Shadow] type with values in pixels.
     */
    public fun toShadow(density: Density): androidx.compose.ui.graphics.Shadow {
        // Each Dp becomes pixels at the given density, so the same instance yields larger values
        // on denser screens. For example, 2.dp at density 2 gives 4 pixels.
        val offset =
            Offset(
                x = with(density) { offsetX.toPx() },
                y = with(density) { offsetY.toPx() }
            )
        val blurRadius = with(density) { blurRadius.toPx() }
        return androidx.compose.ui.graphics.Shadow(
            color = color,
            offset = offset,
            blurRadius = blurRadius
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shadow) return false
        if (this.color != other.color) return false
        if (this.offsetX != other.offsetX) return false
        if (this.offsetY != other.offsetY) return false
        return this.blurRadius == other.blurRadius
    }

    /**
     * The four fields are combined with a multiplier of 31. It hashes the same fields that equals
     * compares, so the two stay consistent.
     */
    override fun hashCode(): Int {
        return blurRadius.value.hashCode() +
            31 * (31 * (31 * color.hashCode() + offsetX.value.hashCode()) + offsetY.value.hashCode())
    }

    override fun toString(): String {
        return "Shadow(color=$color, " +
            "offsetX=$offsetX, " +
            "offsetY=$offsetY, " +
            "blurRadius=$blurRadius)"
    }
}
