/*
 * Schedules one cursor blink step: while the placeholder should be visible, it launches a
 * coroutine in the given scope that waits 500 ms, then flips the cursor text.
 */
package app.otp.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private fun OtpCellEffect(
    shouldPlaceholderBeVisible: Boolean,
    cursorAnimationScope: CoroutineScope,
    updatePlaceholderVisibility: (String) -> Unit,
    shouldShowPlaceholder: String
) {
    // When this is false nothing is launched, so the cursor text keeps its current value.
    if (shouldPlaceholderBeVisible) {
        cursorAnimationScope.launch {
            delay(500L)
            // Toggles the cursor glyph between shown and hidden
            updatePlaceholderVisibility(if (shouldShowPlaceholder.length == 0) "|" else "")
        }
    }
}
