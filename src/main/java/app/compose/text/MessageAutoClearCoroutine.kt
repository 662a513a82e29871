package app.compose.text

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

/**
 * Brings the input into view, waiting first when a helper message is shown.
 */
class MessageAutoClearCoroutine constructor(
    private val label: HelperTextState,
    private val bringIntoViewRequester: BringIntoViewRequester,
) {
    suspend operator fun invoke() {
        // Helper messages get a short delay before the input is brought into view
        if (label == HelperTextState.MESSAGE || label == HelperTextState.ERROR_MESSAGE) {
            // 200 ms only for MESSAGE or ERROR_MESSAGE; other states scroll at once.
            delay(200L)
        }
        bringIntoViewRequester.bringIntoView()
    }
}
