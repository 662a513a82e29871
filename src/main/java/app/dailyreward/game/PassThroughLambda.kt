package app.dailyreward.game

import androidx.compose.ui.text.input.TextFieldValue

/** Runs [onInvoke] and hands the value back unchanged. */
class PassThroughLambda(
    val onInvoke: () -> Unit,
) : (TextFieldValue) -> TextFieldValue {
    /**
     * Lets a text field callback trigger a side effect on every edit without altering the text.
     */
    override fun invoke(value: TextFieldValue): TextFieldValue {
        onInvoke()
        return value
    }
}
