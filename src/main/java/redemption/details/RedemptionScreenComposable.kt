/*
 * Restarts CancelledRedemptionContent for a pending claimable state by replaying the captured
 * arguments with a fresh Composer.
 */
package redemption.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.selection.ItemSelectedHandler
import com.lanlevan.lanlevan.rewards.views.fragments.NavigateUpCallback
import rewards.redemption2.RedemptionState

class RedemptionScreenComposable(
    val state: RedemptionState.ActiveState.ClaimableState.PendingState,
    val title: String,
    val onDismiss: () -> Unit,
    val onAction: NavigateUpCallback,
    val onItemSelected: ItemSelectedHandler,
    val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // There is only one flag word here. Bit 0 is set to force the content to recompose, and
        // the passed Int is ignored.
        RedemptionScreensKt.CancelledRedemptionContent(
            state, title, onDismiss, onAction, onItemSelected,
            composer, updateChangedFlags(changed or 0b1)
        )
    }
}
