/*
 * Content body that takes padding values, draws the theme background and renders the state's nodes
 * in a top-aligned, start-aligned column.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.bones2.BonesLocals
import app.pelmedor.javascriptui.ToolbarState

class PaddedContentLambda(
    private val flags: Int,
    private val onDismiss: () -> Unit,
    private val state: ToolbarState.Visible
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Background comes before i_2.d and padding in the chain, so the color fills the whole
        // area while the padding only insets the column's nodes.
        val modifier = androidx.compose.foundation.layout.i_2.d(
            Modifier.background(
                BonesLocals.bonesShape.colors.backgroundColor, RectangleShape
            ), 1f
        ).padding(padding)
        Column(
            modifier,
            Arrangement.Top,
            Alignment.Start
        ) {
            // The column's own receiver is passed as the scope, so the rendered nodes are laid out
            // inside this column.
            NodeRenderer.renderNodes(this, state, onDismiss)
        }
    }
}
