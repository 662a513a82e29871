/*
 * Composable function object that shows its fixed text string with a default TextComponent.
 */
package app.onboarding4

import androidx.compose.runtime.Composable
import app.pointicon.TextComponent

class TextLabelLambda(
    private val text: String,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        TextComponent(
            text = text,
        )
    }
}
