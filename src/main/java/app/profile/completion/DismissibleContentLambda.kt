/*
 * Draws the top bar with the given dismiss callback, marking it required only while the completion
 * state holder reports pristine.
 */
package app.profile.completion

import androidx.compose.runtime.Composable
import app.corrections.state.ProfileCompletionStateHolder

class DismissibleContentLambda(
    private val onDismiss: () -> Unit,
    private val visibilityState: ProfileCompletionStateHolder,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        TopBar(
            onDismiss = onDismiss, 
            isRequired = visibilityState.isPristine()
        )
    }
}
