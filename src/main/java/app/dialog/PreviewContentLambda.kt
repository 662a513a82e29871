/*
 * Shows the screen's app-bar title and subtitle as one label, with the modifier from i_2.c and 1f;
 * the state is cast to Screen, so it must be one.
 */
package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pelmedor.javascriptui.ToolbarState

class PreviewContentLambda(private val state: ToolbarState.Visible) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = androidx.compose.foundation.layout.i_2.c(Modifier, 1f)
        val state = state as ToolbarState.Visible.Screen
        NodeRenderer.renderLabel(state.appBar.title, state.appBar.subtitle, modifier)
    }
}
