package app.redemption

import app.rewards.model2.GiftCardRedemption
import app.rewards.model2.RewardItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Emits only gift card redemptions that are still open: not dismissed, cancelled or fulfilled.
 * Other reward types are dropped.
 */
class AlertableRedemptionsFlow(private val upstream: Flow<List<RewardItem>>) :
    Flow<List<GiftCardRedemption>> by (upstream.map {
        it.filterIsInstance<GiftCardRedemption>()
            .filter { redemption -> !redemption.isDismissed && !redemption.isCancelled && !redemption.isFulfilled }
    })
