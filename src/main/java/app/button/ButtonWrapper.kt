/*
 * Adapts a fixed set of button arguments into a composable lambda object that renders
 * IconLabeledButton.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import f1.k_2

public class ButtonWrapper(
    private val modifier: Modifier,
    private val interactionSource: k_2,
    private val text: String,
    private val onClick: () -> Unit,
    private val content: @Composable () -> Unit,
    private val isEnabled: Boolean,
    private val isLoading: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every stored value is forwarded unchanged, so the lambda adds no behaviour of its own.
        IconLabeledButton(
            modifier = modifier,
            interactionSource = interactionSource,
            text = text,
            onClick = onClick,
            content = content,
            isEnabled = isEnabled,
            isLoading = isLoading,
        )
    }
}
