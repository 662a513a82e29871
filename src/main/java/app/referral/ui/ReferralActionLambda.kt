/*
 * Holds the code-entry form state, callbacks, action, dismiss handler and slot content, and passes
 * them unchanged to ReferralCodeScaffold when composed.
 */
package app.referral.ui

import androidx.compose.runtime.Composable
import app.input.form.InputFormState
import app.referral.model.ReferralCodeEntryState

class ReferralActionLambda(
    private val uiState: InputFormState,
    private val callbacks: ReferralCodeEntryState,
    private val actions: () -> Unit,
    private val onDismiss: () -> Unit,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ReferralCodeScaffold(uiState, callbacks, actions, onDismiss, content)
    }
}
