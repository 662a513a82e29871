/*
 * Wraps a callback and a pending redemption as a no-argument click handler that passes the
 * redemption's article id, possibly null, when invoked.
 */
package redemption.details

import rewards.redemption2.RedemptionState.ActiveState.ClaimableState.Pending

internal class ProcessingExplanationClickAction(
    private val onProcessingExplanationClicked: (Long?) -> Unit,
    private val redemption: Pending
) : () -> Unit {
    public override fun invoke() {
        onProcessingExplanationClicked(redemption.zendeskArticleId)
    }
}
