/*
 * Records that the user opened a redemption: markViewed loads the item for a merchant id, then on
 * the default context marks it seen and sends analytics. Marking seen runs only for unused items,
 * and only a StatusState result lowers the shared unseen count and logs a mark-seen event. The
 * view event is logged for every non-canceled item, used or not.
 */
package app.redemption

import analytics2.AnalyticsEvent
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.redemption3.RedemptionRepository
import app.rewards.model2.CardUsageMark
import app.rewards.model2.GiftCardRedemption
import app.rewards.model2.RewardItem
import com.eldatra.core.common.extensions.mapOfNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ViewedRedemptionUseCase(
    private val redemptionRepository: RedemptionRepository,
    private val analytics: ResultListener,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val rewardsNotificationManager: RewardsNotificationManager,
) {

    /**
     * Used items are skipped entirely: no repository call, no count change, no event.
     */
    internal suspend fun markSeen(rewardItem: RewardItem) {
        if (!rewardItem.isUsed) {
            val dataState = redemptionRepository.redeem(rewardItem, CardUsageMark.MARK_SEEN)
            // Any other DataState leaves the count unchanged and sends no event.
            if (dataState is DataState.StatusState<*>) {
                rewardsNotificationManager.unseenCount.set(rewardsNotificationManager.unseenCount.get() - 1)
                analytics.onFinished(
                    AnalyticsEvent(
                        "reward_mark_seen", mapOfNotNull(
                            Pair("redemption_id", rewardItem.id),
                            Pair("brand_name", rewardItem.title),
                            Pair("redemption_date", rewardItem.expiryDate)
                        )
                    )
                )
            }
        }
    }

    /** Tracks that the user viewed a reward that is not canceled */
    internal fun trackViewed(rewardItem: RewardItem) {
        if (!rewardItem.isCanceled) {
            // Only gift card redemptions yield a points cost; for other items it is null.
            val pointsRedeemed = (rewardItem as? GiftCardRedemption)?.denomination?.pointsCost
            analytics.onFinished(
                AnalyticsEvent(
                    "viewed_processing_reward",
                    mapOfNotNull(
                        Pair("redemption_id", rewardItem.id),
                        Pair("brand", rewardItem.title),
                        Pair("points_redeemed", pointsRedeemed)
                    )
                )
            )
        }
    }

    suspend fun markViewed(merchantId: String) {
        // Takes only the first emission; a null item ends the call with nothing recorded.
        val rewardItem = redemptionRepository.getMerchantDetails(merchantId).first()
        if (rewardItem != null) {
            withContext(coroutineContextProvider.defaultContext) {
                markSeen(rewardItem)
                trackViewed(rewardItem)
            }
        }
    }

}
