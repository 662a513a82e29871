/*
 * Bundles a full set of PhoneInputField arguments into an object that can be passed wherever a
 * composable lambda is expected. All fifteen values are captured once at construction and
 * forwarded on each invocation, so showing a different value needs a new instance.
 */
package app.phoneinput

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import r1.oa_2

class PhoneNumberTextFieldLambda(
    private val modifier: Modifier,
    private val value: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val state: (String) -> Unit,
    private val textStyle: TextStyle,
    private val colors: oa_2,
    private val textColor: Long,
    private val backgroundColor: Long,
    private val icon: Painter,
    private val label: String,
    private val enabled: Boolean,
    private val focusRequester: FocusRequester,
    private val isError: Boolean,
    private val leadingContent: @Composable (() -> Unit)?,
    private val trailingContent: @Composable (() -> Unit)?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional, so their order must match PhoneInputField's parameters;
        // swapping the two Long colors would still compile.
        PhoneInputField(
            modifier,
            value,
            onValueChange,
            state,
            textStyle,
            colors,
            textColor,
            backgroundColor,
            icon,
            label,
            enabled,
            focusRequester,
            isError,
            leadingContent,
            trailingContent
        )
    }
}
