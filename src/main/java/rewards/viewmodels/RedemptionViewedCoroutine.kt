package rewards.viewmodels

import app.rewards.model2.RewardItem

internal suspend fun RedemptionDetailViewModel.redemptionViewedCoroutine(redemptionState: RewardItem) {
    // Only forwards the item to the viewed use case (marks it seen, tracks the view); nothing is published to the view.
    viewedRedemptionUseCase.markViewed(redemptionState.id)
}
