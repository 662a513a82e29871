/*
 * Runs the click callback as a side effect, then returns the TextChange unchanged.
 */
package app.phoneverification

import app.text.TextChange
import phoneverification.ui.RefreshLambda

internal class PassThroughClick(
    private val onClick: RefreshLambda
) : Function1<TextChange, TextChange> {
    override fun invoke(value: TextChange): TextChange {
        onClick()
        return value
    }
}
