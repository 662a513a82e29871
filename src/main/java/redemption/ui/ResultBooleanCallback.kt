package redemption.ui

import androidx.compose.ui.text.TextLayoutResult

/**
 * Adapts a Boolean callback to a text-layout callback: it gets whether the laid-out text overflows.
 */
internal class ResultBooleanCallback(
    private val callback: (Boolean) -> Unit
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        callback(result.hasVisualOverflow)
    }
}
