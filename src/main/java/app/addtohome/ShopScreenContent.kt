/*
 * Holds an ExclusionsState with dismiss, select, retry and action callbacks, and when it is
 * invoked inside composition it renders OnboardingScreen with them.
 */
package app.addtohome

import androidx.compose.runtime.Composable
import app.checkout.state.ExclusionsState

class ShopScreenContent(
    private val state: ExclusionsState,
    private val onDismiss: (String) -> Unit,
    private val onSelect: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val onAction: (String, String, String, Boolean) -> Unit
) {
    @Composable
    operator fun invoke() {
        // onAction takes three strings and a Boolean and is passed through to OnboardingScreen
        // unchanged.
        OnboardingScreen(
            state = state,
            onDismiss = onDismiss,
            onSelect = onSelect,
            onRetry = onRetry,
            onAction = onAction
        )
    }
}
