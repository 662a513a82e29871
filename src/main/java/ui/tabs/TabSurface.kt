/*
 * Wraps tab content in a centred Box made selectable with the Tab role. Clicks run onClick only
 * while enabled, the selected state is exposed to accessibility, and presses are reported to the
 * given interaction source and drawn by the indication.
 */
package ui.tabs

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

@Composable
fun TabSurface(
    modifier: Modifier,
    selected: Boolean,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = i_2.e(
            modifier.selectable(
                selected,
                interactionSource,
                indication,
                enabled,
                Role.Tab,
                onClick
            ),
            1.0f
        ),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
