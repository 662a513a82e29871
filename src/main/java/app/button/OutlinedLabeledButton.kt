package app.button

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An outlined button showing [label] (written for app.drarifen.MilestoneErrorScreen's reload action: exists
 * nowhere; the outlined counterpart of [LoadingButton], only the called parameters).
 */
@Composable
fun OutlinedLabeledButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Always enabled, since no enabled flag is passed, so every tap reaches onClick.
    OutlinedButton(onClick = onClick, modifier = modifier) {
        Text(text = label)
    }
}
