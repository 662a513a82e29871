package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The design system's icon button (written from its call site: the icon slot and the click; a material IconButton). */
@Composable
fun IconButton(
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fully qualified to reach Material's IconButton, which this function's own name shadows.
    androidx.compose.material.IconButton(onClick = onClick, modifier = modifier) { icon() }
}
