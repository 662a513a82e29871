/*
 * Re-enters ContentScreen with the stored state and the four callbacks. The stored flags are
 * passed on with their lowest bit set, and the changed value the lambda receives is ignored. The
 * callbacks reach ContentScreen in the same order the constructor takes them.
 */
package app.addtohome

import androidx.compose.runtime.Composer
import app.checkout.state.ExclusionsState
import receiptdetail2.LaunchingAction
import fetchshop.routes.OnAddToHomeReference
import fetchshop.routes.OnTermsClickedReference
import discover.viewmodels.ViewModelCallbackRef
import androidx.compose.runtime.updateChangedFlags

class ShopEntryContentLambda(
    val state: ExclusionsState.ContentState,
    val onLinkClick: OnTermsClickedReference,
    val onNavigate: ViewModelCallbackRef,
    val onRetry: LaunchingAction,
    val onAction: OnAddToHomeReference,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags, not the changed argument, decide what ContentScreen sees, so a new
        // changedFlags value requires a new lambda instance.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        ContentScreen(
            state,
            onLinkClick,
            onNavigate,
            onRetry,
            onAction,
            composer,
            updatedFlags,
        )
    }
}
