/*
 * Captures a modifier, paddings, a delay and content, and draws them as a PulsingDot when invoked
 * during composition.
 */
package app.ui.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class OnboardingSparkleImageLambda(
    private val modifier: Modifier,
    private val startPadding: Float,
    private val endPadding: Float,
    private val alignment: Int,
    private val content: @Composable (() -> Unit),
) {
    @Composable
    operator fun invoke() {
        PulsingDot(
            modifier = modifier,
            startPadding = startPadding,
            endPadding = endPadding,
            initialDelayMillis = alignment,
            content = content
        )
    }
}
