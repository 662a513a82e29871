/*
 * Shows the label that the slide style gives as coaching text inside an animated-visibility scope.
 * The text color comes from colorState.
 */
package scan.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.scan.state.SlideToSubmitStyle
import typography.interactionGuideText

@Composable
internal fun AnimatedVisibilityScope.AnimatedTextContent(
    state: SlideToSubmitStyle,
    index: Int,
    colorState: State<Color>,
) {
    // Reading colorState.value during composition means this composable recomposes whenever that
    // color changes.
    val text = state.getLabel()
    CoachingText(
        null,
        text,
        interactionGuideText(Color.White, textColor = colorState.value),
        0L,
        null,
    )
}
