/*
 * Dialog frame: builds a modifier and has ContentContainer render ReceiptDialogContentLambda
 * inside it, passing along the same flags, dismiss callback and state.
 */
package app.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pelmedor.javascriptui.ToolbarState
import app.ui.compose2.ContentContainer

class ReceiptDialogLambda(
    private val flags: Int,
    private val onDismiss: () -> Unit,
    private val state: ToolbarState.Visible
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The modifier from i_2.e with 1f gets 24dp of padding on the left and right only, leaving
        // the top and bottom untouched.
        val modifier = androidx.compose.foundation.layout.i_2.e(Modifier, 1f)
            .padding(horizontal = 24.dp)
        ContentContainer.renderContent(
            modifier = modifier,
            content = ReceiptDialogContentLambda(flags, onDismiss, state)
        )
    }
}
