/*
 * Content lambda for animated content that draws each character as StyledText. It adds a
 * "point_digit" automation id to the given modifier, so every digit carries the same tag.
 */
package app.counter

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import automation.automationId

internal class AnimatedDigitLambda(
    private val modifier: Modifier,
) : (AnimatedContentScope, Char) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, digit: Char) {
        StyledText(
            text = digit.toString(),
            modifier = modifier.automationId("point_digit", false),
        )
    }
}
