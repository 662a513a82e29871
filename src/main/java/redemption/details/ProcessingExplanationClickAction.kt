package redemption.details

import rewards.redemption2.RedemptionState.Loaded.RewardState.PendingState

internal class ProcessingExplanationClickAction(
    private val onProcessingExplanationClicked: (Long?) -> Unit,
    private val redemption: PendingState
) : () -> Unit {
    /**
     * Passes the article id as is, which may be null.
     */
    public override fun invoke() {
        onProcessingExplanationClicked(redemption.zendeskArticleId)
    }
}
