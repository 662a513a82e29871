/*
 * Draws an OTP entry as an outlined text field with a row of fixed-size digit cells rendered
 * beside its inner text field. OtpTextField filters edits by length, tracks focus through the
 * shared interactionSource and requests focus when enabled. It passes value.text, the merged style
 * and the focus flag to each OtpDigitCell, which picks its own character by index. The visible
 * caret is drawn by the cell at the next free position, which blinks it with a 500 ms
 * LaunchedEffect loop. OtpThemeWrapper makes selection handles and highlight transparent for the
 * inner field.
 */
package app.otp.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import designsystem.LocalAppTypography
import focus.rememberFocusRequester
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import textfield.AppOutlinedTextField
import textfield.AppTextFieldColors
import textfield.AppTextFieldDefaults
import theme.AppTheme

/**
 * OTP text field: the entered code is drawn as one cell per digit, up to [maxLength].
 */
@Composable
fun OtpTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    maxLength: Int,
    onValueChange: (TextFieldValue) -> Unit,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean,
    singleLine: Boolean,
    textStyle: TextStyle = LocalAppTypography.current.regular.body,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester = rememberFocusRequester(),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
    colors: AppTextFieldColors = AppTextFieldDefaults.colors(),
) {
    // An Unspecified colour in textStyle falls back to the palette text colour for singleLine; an
    // explicit colour in textStyle wins.
    val textColor = textStyle.color.takeOrElse { colors.textColor(singleLine).value }
    // Merging keeps every other textStyle attribute while forcing the resolved colour, so the
    // cells render with it.
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))
    // Reads the same interactionSource handed to AppOutlinedTextField, so the cells know when the
    // real field holds focus.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // IntrinsicSize.Min sizes the box to the minimum intrinsic height of its content instead of
    // stretching.
    Box(modifier = modifier.height(IntrinsicSize.Min), contentAlignment = Alignment.CenterStart) {
        val contentPadding = AppTextFieldDefaults.contentPadding(start = 6.dp)
        AppOutlinedTextField(
            value = value,
            onValueChange = { newValue ->
                if (newValue.text.length <= maxLength) {
                    // Longer edits are dropped without a callback, so the value never grows past
                    // maxLength through this field; with maxLength 6, pasting seven digits keeps
                    // the old value.
                    onValueChange(newValue)
                }
            },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            enabled = enabled,
            interactionSource = interactionSource,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            contentPadding = contentPadding,
            focusRequester = focusRequester,
            colors = colors,
        ) { innerTextField ->
            OtpThemeWrapper(innerTextField)
            // The Row sits outside OtpThemeWrapper, so the transparent selection colours apply
            // only to the inner field, not to the cells.
            Row {
                // One cell per position 0 until maxLength; positions past the text are blank, and
                // the one at index equal to the text length is the cursor cell.
                repeat(maxLength) { index ->
                    OtpDigitCell(
                        index = index,
                        value = value.text,
                        hasError = false,
                        isEnabled = singleLine,
                        colors = colors,
                        textStyle = mergedTextStyle,
                        isFocused = isFocused,
                    )
                }
            }
        }
    }
    // Keyed on enabled, so it reruns each time enabled changes: when true it waits 100 ms and
    // requests focus, the same steps as OtpAutoSubmitCoroutine.run. If enabled flips before the
    // delay ends, the effect is cancelled.
    LaunchedEffect(enabled) {
        if (enabled) {
            delay(100L)
            focusRequester.requestFocus()
        }
    }
}

// Hides text selection handles and highlight for the wrapped content.
@Composable
private fun OtpThemeWrapper(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = Color.Transparent,
            backgroundColor = Color.Transparent,
        ),
    ) {
        content()
    }
}

// One bordered digit cell; the cell where the next digit goes shows a blinking cursor while focused.
@Composable
private fun OtpDigitCell(
    index: Int,
    value: String,
    hasError: Boolean,
    isEnabled: Boolean,
    colors: AppTextFieldColors,
    textStyle: TextStyle,
    isFocused: Boolean,
) {
    // With text "123" and focus, cell 3 is the cursor cell; once the text length reaches maxLength
    // no index matches, so a full code shows no cursor.
    val isCursorCell = isFocused && value.length == index
    // The third argument is the cursor-cell flag, not the field's overall focus, so only the
    // cursor cell's border can change with it.
    val borderColor by colors.indicatorColor(isEnabled, hasError, isCursorCell)
    val cursorColor by colors.cursorColor(hasError)
    val scope = rememberCoroutineScope()
    // Positions at or past the text length yield an empty string rather than indexing out of
    // range.
    val digit = if (index >= value.length) "" else value[index].toString()
    // Holds the blink glyph, which alternates between "" and "|".
    val (cursorText, setCursorText) = remember { mutableStateOf("") }
    // Keyed on cursorText, so each flip restarts the effect: "" becomes "|" after 500 ms, which
    // relaunches it and turns "|" back to "" 500 ms later. When the cell stops being the cursor
    // cell, nothing flips the text any more and the loop ends.
    LaunchedEffect(cursorText, isCursorCell) {
        if (isCursorCell) {
            scope.launch {
                delay(500L)
                setCursorText(if (cursorText.isEmpty()) "|" else "")
            }
        }
    }
    // A fixed 32 by 48 dp cell with a 1 dp border in the theme's small shape.
    Box(
        modifier = Modifier
            .size(32.dp, 48.dp)
            .border(1.dp, SolidColor(borderColor), AppTheme.shapes.small),
        contentAlignment = Alignment.Center,
    ) {
        // The cursor cell always has an empty digit, since its index equals the text length, so it
        // shows only the blink glyph.
        Text(
            text = if (isCursorCell) cursorText else digit,
            textAlign = TextAlign.Center,
            style = if (isCursorCell) {
                // The cursor glyph uses bold body in cursorColor and ignores the passed textStyle.
                LocalAppTypography.current.bold.body.copy(color = cursorColor)
            } else {
                textStyle
            },
        )
    }
}
