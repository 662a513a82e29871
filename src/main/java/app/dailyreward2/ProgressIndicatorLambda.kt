/*
 * Builds a composable that draws a ProgressCanvas with a transparent track. The canvas is padded
 * and faded by the given values.
 */
package app.dailyreward2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.progress.ProgressCanvas

/**
 * The stroke width is read from progressState when the lambda composes, so a change to that state
 * redraws with the new width. The other arguments stay as captured when the lambda was created.
 */
internal fun progressIndicatorLambda(
    horizontalPadding: Dp,
    verticalPadding: Dp,
    alpha: Float,
    progress: Float,
    color: Color,
    gapWidth: Float,
    progressState: MutableState<Dp>,
): @Composable () -> Unit = {
    ProgressCanvas(
        modifier = Modifier
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
            .alpha(alpha),
        progressPercent = progress,
        color = color,
        trackColor = Color.Transparent,
        strokeWidth = progressState.value,
        gapWidth = gapWidth,
    )
}
