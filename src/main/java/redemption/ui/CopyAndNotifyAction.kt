/*
 * Acts as a click action: it passes text and a no-op follow-up to showSnackbar together with the
 * clipboard, then calls onCopied with message.
 */
package redemption.ui

import androidx.compose.ui.platform.ClipboardManager

class CopyAndNotifyAction(
    private val clipboard: ClipboardManager,
    private val text: String,
    private val onCopied: GiftCardLinkHandler,
    private val message: String,
) : () -> Unit {
    override fun invoke() {
        // NoOpUnitAction is the follow-up action, so nothing extra runs through it.
        ClipboardExtensionsKt.showSnackbar(clipboard, text, NoOpUnitAction)
        onCopied.invoke(message)
    }
}
