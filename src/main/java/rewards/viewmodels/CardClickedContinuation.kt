/*
 * Routes a card click to the shared redemption status handler using the card id.
 */
package rewards.viewmodels

import rewards.viewmodels.RewardsLandingViewModel.Companion.handleRedemptionStatus

internal suspend fun RewardsLandingViewModel.cardClicked(cardId: String) {
    handleRedemptionStatus(cardId)
}
