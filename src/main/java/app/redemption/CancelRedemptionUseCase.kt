/*
 * Reports whether a reward's details can be fetched from the repository. When they can, it sends
 * one analytics event built from the reward's id, title and, for gift card redemptions, its
 * pointsRemaining value.
 */
package app.redemption

import analytics2.AnalyticsEvent
import app.environment.DataState
import app.listeners.ResultListener
import app.redemption3.RedemptionRepository
import app.rewards.model2.GiftCardRedemption
import app.rewards.model2.RewardItem

class CancelRedemptionUseCase(private val redemptionRepository: RedemptionRepository, private val analytics: ResultListener) {
    /**
     * Returns true only when fetchDetails yields a WithDataState. Any other state returns false
     * and sends no event.
     */
    suspend operator fun invoke(reward: RewardItem): Boolean = with(reward) {
        // Use Case fails if fetching is unsuccessful
        (redemptionRepository.fetchDetails(this.id) is DataState.StatusState.WithDataState)
            .also {
                if (it) {
                    val (id, title) = this.id to this.title
                    // Null for rewards that are not GiftCardRedemption. The filter below then
                    // drops that entry, so the event map has two keys instead of three.
                    val pointsRedeemed = (this as? GiftCardRedemption)?.pointsRemaining

                    listOf(
                        "redemption_id" to id,
                        "brand" to title,
                        "points_redeemed" to pointsRedeemed
                    ).filter { (_, value) -> value != null }.toMap().also { redemptionDetails ->
                        analytics.onFinished(
                            AnalyticsEvent("confirmed_processing_reward_cancellation", redemptionDetails)
                        )
                    }
                }
            }
    }
}
