package rewards.viewmodels

/**
 * A card click goes through the same redemption-status handling, keyed by the card id.
 */
internal suspend fun MyRewardsViewModel.cardClicked(cardId: String) {
    handleRedemptionStatus(cardId)
}
