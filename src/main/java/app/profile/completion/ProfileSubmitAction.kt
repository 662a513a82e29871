/*
 * Acts as a no-argument callback that collapses the card state at once, then launches
 * PhoneVerificationEffect in the given scope to submit form validity.
 */
package app.profile.completion

import app.corrections.state.DemographicsUiState
import app.corrections.state.ProfileCompletionStateHolder
import app.style.wego.BrandCardState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileSubmitAction(
    private val dialog: BrandCardState,
    private val coroutineScope: CoroutineScope,
    private val interactor: ProfileCompletionStateHolder,
    private val success: DemographicsUiState.Success
) : () -> Unit {

    override fun invoke() {
        // Collapsing runs before launch, so the card closes even if the coroutine is cancelled.
        this.dialog.setExpanded(expanded = false)
        this.coroutineScope.launch {
            PhoneVerificationEffect(this@ProfileSubmitAction.interactor, this@ProfileSubmitAction.success)
        }
    }
}
