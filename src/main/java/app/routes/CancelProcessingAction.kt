package app.routes

import analytics2.AnalyticsEvent
import app.rewards.model2.GiftCardRedemption
import rewards.viewmodels.RedemptionDetailViewModel

/**
 * Tracks the `cancel_processing_reward` analytics event for the current redemption
 * of the redemption detail screen.
 *
 * @property viewModel The [RedemptionDetailViewModel] used to track the analytics data
 */
class CancelProcessingAction(
    private val viewModel: RedemptionDetailViewModel
) : () -> Unit {

    /**
     * Nothing is tracked while no redemption is loaded. The points value is the gift card's
     * remaining points, and null for other redemption types.
     */
    override fun invoke() {
        //  Track the analytics event if a redemption is loaded
        viewModel.redemption?.let { redemption ->
            viewModel.analytics.onFinished(
                AnalyticsEvent(
                    eventName = "cancel_processing_reward", params = mapOf(
                        "redemption_id" to redemption.id,
                        "brand" to redemption.title,
                        "points_redeemed" to (redemption as? GiftCardRedemption)?.pointsRemaining
                    )
                )
            )
        }
    }
}
