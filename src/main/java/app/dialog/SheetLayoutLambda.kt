/*
 * Screen header stacked in a column: an app bar whose content is the title label from
 * PreviewContentLambda, then optional spacing, then a divider with a 2dp shadow. The state is cast
 * to Screen both for that label and for the spacing check.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.pelmedor.javascriptui.ToolbarState
import app.fullscreen.rememberZoomState
import app.ui.appbar.AppBar

class SheetLayoutLambda(
    private val flags: Int,
    private val onDismiss: () -> Unit,
    private val state: ToolbarState.Visible
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            Modifier,
            Arrangement.Top,
            Alignment.Start
        ) {
            val previewContent = PreviewContentLambda(state)
            // The app bar's dismiss action is the same onDismiss this layout was built with.
            AppBar(
                content = previewContent,
                zoomState = rememberZoomState(true, true),
                onDismiss = onDismiss
            )

            val state = state as ToolbarState.Visible.Screen
            // The extra spacing appears only when a subtitle is set, matching the label above,
            // which receives the same subtitle.
            if(state.appBar.subtitle != null) {
                BonesLocals.spacing.SpacerXLarge()
            }

            Divider(modifier = Modifier.shadow(2.dp))
        }
    }
}
