/*
 * Restarts the merch redemption screen by replaying the captured state, callbacks and change flags
 * into RedemptionScreensKt2.redemptionScreen.
 */
package redemption.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.merchandise.ui.MerchActionLambda
import com.lanlevan.lanlevan.rewards.views.fragments.RewardReadyFaqHandler
import rewards.redemption2.RedemptionState

class RewardReadyContentLambda(
    val state: RedemptionState.ActiveState.MerchState,
    val onRewardReadyTextClick: RewardReadyFaqHandler,
    val onUrlClicked: Function2<String, String, Unit>,
    val showSnackbar: suspend (String, String) -> Unit,
    val onMerchImageClicked: MerchActionLambda,
    val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // The Int passed to invoke is unused. Bit 0 is forced on so the screen body runs instead
        // of being skipped.
        RedemptionScreensKt2.redemptionScreen(
            state, onRewardReadyTextClick, onUrlClicked, showSnackbar, onMerchImageClicked,
            composer, updateChangedFlags(changed or 0b1)
        )
    }
}
