/*
 * Plays a receipt celebration animation: dynamic content from the start state is applied to the
 * animation view first, then the named animation is played, and the view model hides the
 * celebration if playback reports failure.
 */
package app.celebrations.ui

import app.celebration.AsyncFetchLottieManager
import app.offers.model.CelebrationStatus
import com.eldatra.serialization.dynamiccelebration.DynamicContentValue
import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView
import receiptdetail.ReceiptDetailViewModel

class ReceiptAnimationCoroutine(
    private val animationHelper: AsyncFetchLottieManager,
    private val viewModel: ReceiptDetailViewModel
) {
    suspend operator fun invoke(state: CelebrationStatus.Start, animationView: FetchAnimationView) {
        val dynamicContent:  Map<String, DynamicContentValue> = state.dynamicContent
            animationHelper.applyDynamicContent(
                anim = animationView,
                dynamicContent = dynamicContent
            )

        val success = animationHelper.playAnimation(
            lottieName = state.celebration.animationName,
            animationView = animationView
        )
        // Success needs no further step here; only a false result from playAnimation calls
        // hideCelebration.
        if (!success) {
            viewModel.hideCelebration()
        }
    }
}
