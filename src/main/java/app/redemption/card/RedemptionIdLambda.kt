/*
 * Keys each reward by its id; the index is ignored.
 */
package app.redemption.card

import app.rewards.model2.RewardItem

object RedemptionIdLambda : (Int, RewardItem) -> String {

    override fun invoke(index: Int, redemption: RewardItem) = redemption.id
}
