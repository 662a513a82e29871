/*
 * Captures the four screen arguments so LanguageSelectionScreen can be called later with none,
 * forwarding each unchanged.
 */
package language.selection3

import androidx.compose.runtime.Composable
import language.selection3.state.LanguageSelectionState

class LanguageSelectionScreenLambda(
    private val state: LanguageSelectionState,
    private val index: Int,
    private val onRetry: () -> Unit,
    private val onLanguageSelected: (String) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // index is the app bar title's string resource id.
        LanguageSelectionScreen(
            state = state,
            index = index,
            onRetry = onRetry,
            onLanguageSelected = onLanguageSelected,
        )
    }
}
