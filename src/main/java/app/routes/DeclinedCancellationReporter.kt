/*
 * Sends one analytics event when invoked with no arguments, recording that a processing reward's
 * cancellation was declined, with params taken from the view model's current redemption.
 */
package app.routes

import analytics2.AnalyticsEvent
import app.rewards.model2.GiftCardRedemption
import rewards.viewmodels.RedemptionDetailViewModel

internal class DeclinedCancellationReporter(
    private val viewModel: RedemptionDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        // With no redemption loaded nothing is sent; a redemption that is not a GiftCardRedemption
        // gives a null points value.
        viewModel.redemption?.let { reward ->
            val bind =
                mapOf(
                    "redemption_id" to reward.id,
                    "brand" to reward.title,
                    "points_redeemed" to (reward as? GiftCardRedemption)?.pointsRemaining,
                )
            viewModel.analytics.onFinished(
                AnalyticsEvent(
                    eventName = "declined_processing_reward_cancellation",
                    params = bind,
                )
            )
        }
    }
}
