package app.redemption

import app.rewards.model2.RewardItem

// Marks the redemption as seen, then tracks that it was viewed.
internal class ViewedRedemptionContinuation(
    private val useCase: ViewedRedemptionUseCase,
    private val redemption: RewardItem,
) {
    suspend operator fun invoke() {
        // markSeen runs first and is awaited, so if it throws, the view is never tracked.
        useCase.markSeen(redemption)
        useCase.trackViewed(redemption)
    }
}
