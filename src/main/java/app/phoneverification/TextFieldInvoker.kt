/*
 * Keeps a string, a ScreenLifecycleCallback, a no-argument lambda and a ContactSupportCallback,
 * and renders PhoneVerificationErrorScreen with them, in that order, whenever it is invoked as a
 * composable.
 */
package app.phoneverification

import androidx.compose.runtime.Composable

/**
 * Wrapper class for Composable invocation
 */
internal class TextFieldInvoker(
    private val initialText: String,
    private val onTextChange: ScreenLifecycleCallback,
    private val onDone: () -> Unit,
    private val focusRequester: ContactSupportCallback
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PhoneVerificationErrorScreen(initialText, onTextChange, onDone, focusRequester)
    }
}
