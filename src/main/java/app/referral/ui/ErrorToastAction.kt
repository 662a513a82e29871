/*
 * This callback gates on the item's copyText, copies the host state's text to the clipboard, may
 * show a toast, and then always finishes by running dialoghost.
 */
package app.referral.ui

import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.diagnostics.ErrorReporter
import referral2.InviteFriendsTextItemState
import app.ui.state2.PointIconTextState

/**
 * Handles copy-to-clipboard action for [InviteFriendsTextItemState].
 */
class ErrorToastAction(
    private val item: InviteFriendsTextItemState,
    private val textKnotItem: ClipboardManager,
    private val host: PointIconTextState,
    private val context: Context,
    private val dialoghost: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // If copyText is null, the method returns early and neither the clipboard write nor
        // dialoghost runs.
        val message = item.copyText ?: return
        try {
            textKnotItem.setText(AnnotatedString(host.text))
            // The toast is shown only on SDK 32 and below; later levels get no toast from this
            // code.
            if (Build.VERSION.SDK_INT <= 32) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        } catch (cause: Exception) {
            // An exception from the clipboard or toast is reported, and control still reaches
            // dialoghost.
            ErrorReporter.instance.reportError(cause, null)
        }
        dialoghost()
    }
}
