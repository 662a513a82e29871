/*
 * Takes the first redemption the repository emits for an id, returning at once if it is null, and
 * asks the repository to set a usage mark chosen from that redemption. Only a StatusState result
 * leads to a forced refresh followed by one analytics event; any other result is ignored.
 */
package rewards.viewmodels

import app.environment.DataState
import app.peltalor.RedemptionEvent
import app.rewards.model2.CardUsageMark
import app.rewards.model2.GiftCardRedemption
import kotlinx.coroutines.flow.first

internal suspend fun RewardsLandingViewModel.cardToggledUsedChip(
    id: String
) {
    val redemption = repository
        .getMerchantDetails(id)
        .first() ?: return

    // True only for a GiftCardRedemption whose redeemable is false; any other type, or redeemable
    // true or null, gives false and so MARK_UNUSED.
    val isUsed = (redemption as? GiftCardRedemption)?.redeemable == false

    when (
        repository.redeem(
            cardItem = redemption,
            viewType = if (isUsed) {
                CardUsageMark.MARK_USED
            } else {
                CardUsageMark.MARK_UNUSED
            }
        )
    ) {
        is DataState.StatusState -> {
            repository.refresh(
                force = true
            )

            analytics.onFinished(
                RedemptionEvent.RedemptionToggledUsed(
                    id = id,
                    title = redemption.title,
                    redemptionDate = redemption.expiryDate.toString(),
                    toUsed = isUsed
                )
            )
        }

        else -> Unit
    }
}
