/*
 * Calls RippleIcon again with every argument captured at construction, so it can be invoked later
 * from this object alone.
 */
package ui.ripple

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.InfiniteRepeatableSpec

/**
 * Recomposition entry point for [RippleIcon].
 */
internal class RippleIconContent(
    private val iconBackgroundBrush: Brush,
    private val ghostCircleBrush: Brush,
    private val animatedCircleBrush: Brush,
    private val icon: Int,
    private val modifier: Modifier,
    private val animationSpec: InfiniteRepeatableSpec<Float>,
    private val label: String,
    private val ghostCircleAlpha: Float,
    private val animatedCircleAlpha: Float,
    private val iconSize: Dp,
    private val iconBackgroundSize: Dp,
    private val iconTint: Color,
    private val ghostCircleSize: Dp,
    private val containerSize: Dp,
    private val contentDescription: String?,
    private val changedFlags: Int,
    private val changedFlags1: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument is unused; both flag words come from the constructor, and the first has
     * its low bit forced on before updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments follow RippleIcon's parameter order exactly. Many share the types Brush, Float
        // and Dp, so a swapped pair would still compile but would draw the wrong shapes or
        // colours.
        RippleIcon(
            iconBackgroundBrush,
            ghostCircleBrush,
            animatedCircleBrush,
            icon,
            modifier,
            animationSpec,
            label,
            ghostCircleAlpha,
            animatedCircleAlpha,
            iconSize,
            iconBackgroundSize,
            iconTint,
            ghostCircleSize,
            containerSize,
            contentDescription,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
        )
    }
}
