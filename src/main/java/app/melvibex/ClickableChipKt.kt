/*
 * Wraps content in a centered box that acts as a button. Clicks go to onClick, press state is
 * reported through the caller's interaction source, and no ripple or other indication is drawn.
 */
package app.melvibex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

@Composable
fun ClickableChip(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource,
    content: @Composable () -> Unit
) {
    // With indication null, pressing shows nothing on screen; with enabled false, clicks are
    // ignored.
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Button,
            onClick = onClick
        ),
        contentAlignment = Alignment.Center
    ) {
        CompositionLocalProvider(LocalContentAlpha provides LocalContentAlpha.current, content = content)
    }
}
