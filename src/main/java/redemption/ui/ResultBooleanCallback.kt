package redemption.ui

import androidx.compose.ui.text.TextLayoutResult

/**
 * Adapts a Boolean callback to a text-layout callback.
 */
internal class ResultBooleanCallback(
    private val callback: (Boolean) -> Unit
) : (result: TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        callback(result.e())
    }
}
