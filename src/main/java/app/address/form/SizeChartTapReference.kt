/*
 * Wraps a TextFieldState as a function that passes each TextChange to tryUpdateValue.
 */
package app.address.form

import app.bones2.TextChange
import app.ui.state2.TextFieldState

class SizeChartTapReference(val `$receiver`: TextFieldState) : Function1<TextChange,Unit> {
    override operator fun invoke(p0: TextChange) {
        `$receiver`.tryUpdateValue(p0)
    }
}
