package app.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import app.text.filter.CharFilter
import app.ui.state2.TextFieldState

/**
 * An empty text field state kept across recompositions: letters, digits and spaces, no length limit, no error.
 */
@Composable
fun rememberInputFieldState(): TextFieldState = remember {
    // Remembered without keys, so the same state lives as long as the caller stays composed;
    // Int.MAX_VALUE means no length cap.
    TextFieldState(
        initialValue = TextFieldValue(),
        initialError = null,
        filter = null,
        inputTransformation = null,
        onAutofilledSuccessfully = {},
        allowableCharactersDelegate = CharFilter(true, true, false, emptySet()),
        maxLength = Int.MAX_VALUE,
    )
}
