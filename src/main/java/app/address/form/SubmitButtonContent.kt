/*
 * Restart lambda that keeps every SubmitButton argument, including a TextFieldValue named
 * fieldState, and calls SubmitButton again with a new composer.
 */
package app.address.form

import androidx.compose.runtime.updateChangedFlags

class SubmitButtonContent(
    val modifier: androidx.compose.ui.Modifier,
    val fieldState: androidx.compose.ui.text.input.TextFieldValue,
    val labelRes: Int,
    val text: String,
    val onClick: () -> Unit,
    val changedFlags: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The incoming changed is unused, and updateChangedFlags receives changedFlags with bit 0
        // set, so 0 becomes 1.
        SubmitButton(
            modifier, fieldState, labelRes, text, onClick, composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
