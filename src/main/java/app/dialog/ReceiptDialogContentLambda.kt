/*
 * Column-scoped dialog body that only renders the state's nodes, handing onDismiss on to the
 * renderer.
 */
package app.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.pelmedor.javascriptui.ToolbarState

class ReceiptDialogContentLambda(
    private val flags: Int,
    private val onDismiss: () -> Unit,
    private val state: ToolbarState.Visible
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        NodeRenderer.renderNodes(scope, state, onDismiss)
    }
}
