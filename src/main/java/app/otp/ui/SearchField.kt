/*
 * Renders an OTP text field through OtpTextField.Render, with the focus requester attached to its
 * modifier. The text before and after the cursor gets separate span styles taken from textStyle. A
 * LaunchedEffect keyed on readOnly runs OtpAutoSubmitCoroutine with the same focusRequester.
 */
package app.otp.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.em
import app.autofill.RememberFocusRequester
import app.compose.text.OtpTextField
import app.phoneauth.NavigationLambda
import app.phoneauth.ViewModelStringAdapter
import text.TextChange

@Composable
fun SubmitTextField(
    modifier: Modifier,
    value: TextChange,
    onValueChanged: NavigationLambda,
    textStyle: TextStyle,
    startColor: Color,
    endColor: Color,
    separator: Char = '\u2022',
    onSubmit: ViewModelStringAdapter,
    enabled: Boolean,
    readOnly: Boolean,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    placeholder: @Composable () -> Unit,
    focusRequester: FocusRequester = RememberFocusRequester.create()
) {
    // Both styles copy the span style of textStyle and change only the color, with the same 0.5 em
    // letter spacing.
    val startStyle = textStyle.spanStyle.copy(color = startColor, letterSpacing = 0.5f.em)
    val endStyle = textStyle.spanStyle.copy(color = endColor, letterSpacing = 0.5f.em)
    // readOnly is not passed to Render. It only affects the auto-submit effect below.
    OtpTextField.Render(
        modifier = modifier.focusRequester(focusRequester),
        value = value,
        onValueChanged = onValueChanged,
        onSubmit = onSubmit,
        startStyle = startStyle,
        endStyle = endStyle,
        separator = separator,
        value2 = 0,
        enabled = enabled,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        placeholder = placeholder
    )
    // The effect restarts whenever readOnly changes, so a new OtpAutoSubmitCoroutine is built with
    // the current flag and the same focusRequester.
    LaunchedEffect(readOnly) {
        with(OtpAutoSubmitCoroutine(readOnly, focusRequester)) { run() }
    }
}
