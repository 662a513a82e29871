/*
 * Repeats a DemographicsScreen call with captured arguments. It passes the Composer from the
 * caller and the stored changedBits, with its lowest bit set, instead of the incoming flags.
 */
package app.profile.completion

import androidx.compose.runtime.Composer
import app.core.StackTraceDeduper
import app.corrections.state.DemographicsUiState
import app.corrections.state.ProfileCompletionStateHolder
import app.corrections.state.UserState
import app.profile.NavigateToGenderSelection
import app.profile.NavigateToRegionSelection
import club.valnonix.ui.ActionDispatcher
import kotlin.jvm.internal.Lambda

class TermsScreenLambda(
    val state: DemographicsUiState.Success,
    val uiState: ProfileCompletionStateHolder,
    val callbacks: UserState,
    val onDismiss: () -> Unit,
    val onSubmit: ActionDispatcher,
    val onRetry: NavigateToGenderSelection,
    val onClose: NavigateToRegionSelection,
    val changedBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Field names differ from the parameters they fill: callbacks goes to userState, onSubmit
        // to onEditBirthday, onRetry to onRetryCountdown and onClose to onBack.
        DemographicsScreen(
            state = state,
            uiState = uiState,
            userState = callbacks,
            onDismiss = onDismiss,
            onEditBirthday = onSubmit,
            onRetryCountdown = onRetry,
            onBack = onClose,
            composer,
            StackTraceDeduper.spreadBits(changedBits or 1),
        )
    }
}
