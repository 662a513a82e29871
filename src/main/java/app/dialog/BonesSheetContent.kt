/*
 * Renders a sheet body into a column: nodes from the state, then optional spacing and a loading
 * indicator.
 */
package app.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.bones2.BonesLocals
import app.pelmedor.javascriptui.ToolbarState
import galsavex.ui.LoadingIndicator

class BonesSheetContent(
    private val flags: Int,
    private val onDismiss: () -> Unit,
    private val state: ToolbarState.Visible
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        NodeRenderer.renderNodes(scope, state, onDismiss)
        if(state.content.isNotEmpty()) {
            BonesLocals.spacing.SpacerXLarge()
        }

        // Reads isLoading through a cast, so the state passed in is expected to be a bottom sheet.
        if((state as ToolbarState.Visible.BottomSheet).isLoading) {
            LoadingIndicator()
        }
    }
}
