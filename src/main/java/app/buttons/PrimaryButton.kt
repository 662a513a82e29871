package app.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.LabeledButton

/** A form's main button, full width: the app's [LabeledButton] (a progress indicator instead of its text while [isLoading]). */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
) {
    // Full width is added after the caller's modifier. While isLoading, LabeledButton also ignores
    // taps.
    LabeledButton(label = text, onClick = onClick, modifier = modifier.fillMaxWidth(), isEnabled = enabled, isLoading = isLoading)
}
