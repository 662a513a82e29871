package app.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * The design system's full-width button with an optional leading icon (called members only, on
 * Material3): activationStatus = enabled.
 */
@Composable
fun IconLabeledButton(
    modifier: Modifier = Modifier,
    iconPainter: Painter?,
    textContent: String,
    activationStatus: Boolean,
    onClick: () -> Unit,
) {
    // The button always fills the width available to it. The caller's modifier is applied before
    // fillMaxWidth.
    Button(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = activationStatus) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null painter drops the icon and its 8 dp gap. The icon has no content description
            // because the text labels the button.
            if (iconPainter != null) Icon(painter = iconPainter, contentDescription = null)
            Text(textContent)
        }
    }
}
