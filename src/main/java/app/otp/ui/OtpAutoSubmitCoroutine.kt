/*
 * Focuses a field after a short pause: with delayEnabled, run waits 100 ms and then requests
 * focus; otherwise it returns at once.
 */
package app.otp.ui

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class OtpAutoSubmitCoroutine(
    private val delayEnabled: Boolean,
    private val focusRequester: FocusRequester,
) {
    suspend fun CoroutineScope.run() {
        if (delayEnabled) {
            delay(100L)
            focusRequester.requestFocus()
        }
    }
}
