/*
 * Waits 100 ms, then sets the activity's screen brightness from the view model's current
 * redemption.
 */
package rewards.viewmodels

import android.app.Activity
import app.rewards.model2.GiftCardRedemption
import app.rewards.model2.RedemptionState
import app.ui.util.setScreenBrightness
import kotlinx.coroutines.delay

internal suspend fun Activity.lifecycleChangedCoroutine(viewModel: RedemptionDetailViewModel) {
    delay(100)
    val redemptionState = viewModel.redemption
    val redemption = (redemptionState as? GiftCardRedemption)?.giftCardProcessStateDetails
    val barcodeData = (redemption as? RedemptionState.Completed)?.redemptionData
    val isRedeemable = when {
        // Only a completed gift-card redemption with a barcode and a resolvable format reaches
        // this branch; it counts when it is not redeemable and already used.
        barcodeData?.barcode != null && viewModel.barcodeFormatOf(barcodeData) != null -> {
            val currentRedemption = viewModel.redemption
            (currentRedemption as? GiftCardRedemption)?.redeemable == false && currentRedemption?.isUsed == true
        }

        else -> {
            false
        }
    }
    // The flag passed is the negation, so a used, non-redeemable code passes false and every other
    // case passes true, with brightness 1.0f.
    this.setScreenBrightness(!isRedeemable, brightness = 1.0f)
}
