/*
 * Flips the used mark of one gift card redemption through the view model's repository.
 */
package rewards.viewmodels

import app.rewards.model2.CardUsageMark
import app.rewards.model2.GiftCardRedemption

class ToggleRedemptionUsedAction(
    private val viewModel: RedemptionDetailViewModel,
    private val item: GiftCardRedemption
) {
    suspend operator fun invoke() {
        // A redeemable card gets MARK_UNUSED, and any other card gets MARK_USED.
        val mark = if (item.redeemable) {
            CardUsageMark.MARK_UNUSED
        } else {
            CardUsageMark.MARK_USED
        }
        viewModel.redemptionRepository.redeem(item, mark)
    }
}
