package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Loading stand-in: an empty box, full width unless the caller narrows it.
 */
@Composable
fun FillWidthBox(modifier: Modifier = Modifier.fillMaxWidth()) {
    // Passing any modifier replaces the default, so a caller must add fillMaxWidth itself.
    Box(modifier)
}
