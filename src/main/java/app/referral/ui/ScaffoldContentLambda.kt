/*
 * Composes the referral code entry form inside a scaffold slot, passing the form state, callbacks
 * and action straight through.
 */
package app.referral.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import app.input.form.InputFormState
import app.referral.model.ReferralCodeEntryState

class ScaffoldContentLambda(
    private val uiState: InputFormState,
    private val callbacks: ReferralCodeEntryState,
    private val onAction: () -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The scaffold's inner padding goes into the form's modifier, so the form is not drawn
        // under the scaffold's bars.
        ReferralCodeEntry(
            uiState,
            callbacks,
            onAction,
            Modifier.padding(paddingValues),
        )
    }
}
