/*
 * Forwards every argument by name to Tab, so its parameter order can differ from Tab's without
 * values being swapped. The active and inactive colours pass through as Long values, and no
 * argument is defaulted or changed along the way.
 */
package ui.tabs

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TabSurfaceCall(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    selected: Boolean,
    indication: Indication?,
    interactionSource: MutableInteractionSource,
    activeColor: Long,
    inactiveColor: Long,
    content: @Composable BoxScope.() -> Unit
) {
    Tab(
        enabled = enabled,
        onClick = onClick,
        modifier = modifier,
        selected = selected,
        indication = indication,
        interactionSource = interactionSource,
        activeColor = activeColor,
        inactiveColor = inactiveColor,
        content = content
    )
}
