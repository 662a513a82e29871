package app.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A form's main button, full width; while [isLoading] it shows a progress indicator instead of its text. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
) {
    Button(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = enabled && !isLoading) {
        if (isLoading) CircularProgressIndicator(Modifier.size(20.dp)) else Text(text)
    }
}
