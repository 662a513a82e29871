/*
 * Restarts the redemption details screen for a claimable state. Each instance holds every argument
 * of one RedemptionDetailsScreen call plus its two change-flag words, and invoking it with a
 * Composer repeats that call so Compose can recompose the screen on its own.
 */
package redemption.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.routes.CancelProcessingAction
import app.routes.DeclinedCancellationReporter
import app.routes.GiftCardLinkHandler
import app.routes.GiftCardLinkTrackedHandler
import app.selection.ItemSelectedHandler
import app.social.friends.RedemptionAction
import com.lanlevan.lanlevan.rewards.views.fragments.NavigateUpCallback
import phoneverification.ui.RefreshLambda
import rewards.redemption2.RedemptionState

class RedemptionDetailsLambda(
    val state: RedemptionState.ActiveState.ClaimableState,
    val hostState: r1.c7_2,
    val onCopy: GiftCardLinkHandler,
    val onTrackOrder: CancelProcessingAction,
    val onContactSupport: DeclinedCancellationReporter,
    val navigator: RefreshLambda,
    val onClose: NavigateUpCallback,
    val onSelect: ItemSelectedHandler,
    val onUrlClicked: Function2<String, String, Unit>,
    val onShowMessage: GiftCardLinkTrackedHandler,
    val onRetry: RedemptionAction,
    val changed: Int,
    val changed1: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // The incoming Int is never read. ORing bit 0 into the first flag word forces the screen
        // to run rather than skip, and updateChangedFlags rewrites both words for the new call.
        RedemptionScreensKt.RedemptionDetailsScreen(
            state, hostState, onCopy, onTrackOrder, onContactSupport, navigator,
            onClose, onSelect, onUrlClicked, onShowMessage, onRetry,
            composer, updateChangedFlags(changed or 0b1), updateChangedFlags(changed1)
        )
    }
}
