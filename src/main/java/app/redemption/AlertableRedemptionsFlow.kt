/*
 * Re-emits each list from the upstream flow, keeping only gift card redemptions that are not yet
 * alerted, not canceled and not in the Completed state, so every other reward type is dropped.
 */
package app.redemption

import app.rewards.model2.GiftCardRedemption
import app.rewards.model2.RedemptionState
import app.rewards.model2.RewardItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AlertableRedemptionsFlow(private val upstream: Flow<List<RewardItem>>) :
    Flow<List<GiftCardRedemption>> by (upstream.map {
        it.filterIsInstance<GiftCardRedemption>()
            // Dismissed = the user was alerted; fulfilled = the Completed state.
            .filter { redemption ->
                !redemption.userAlerted && !redemption.canceled &&
                    redemption.giftCardProcessStateDetails !is RedemptionState.Completed
            }
    })
