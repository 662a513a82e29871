/*
 * Draws the wrapped content first, then a faint rounded rectangle over it whose width follows the
 * countdown progress, so a progress of 0.5 on a 200 px wide element covers 100 px from the left
 * edge at full height.
 */
package app.ui.modifiers

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

    class IndicatorDrawer(private val cornerRadius: Dp, private val indicatorState: AnimateCountdownState, private val color: Color) : Function1<ContentDrawScope, Unit> {
        override fun invoke(drawScope: ContentDrawScope) {
            drawScope.drawContent()
            // Dp needs the draw scope's density to become pixels, so the conversion happens inside
            // the scope.
            val radius = with(drawScope) { cornerRadius.toPx() }
            // Covers the share of the width given by the current progress
            drawScope.drawRoundRect(
                            color = this.color,
                            size =
                                Size(indicatorState.progressState.value * drawScope.size.width, drawScope.size.height),
                            cornerRadius = CornerRadius(radius, radius),
                            alpha = 0.1f
                        )
        }
    }
