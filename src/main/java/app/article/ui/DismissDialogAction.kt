/*
 * Closes a dialog by clearing its visibility flag, then calls the dismiss callback.
 */
package app.article.ui

import androidx.compose.runtime.MutableState

class DismissDialogAction(
    private val onDismiss: () -> Unit,
    private val visible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        visible.value = false
        onDismiss()
    }
}
