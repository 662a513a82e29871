package redemption.details

import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import rewards.redemption2.RedemptionState.ActiveState.Merch as MerchState

internal class MerchFaqClickAction(
    private val onFaqClicked: (Long?, FAQEntryPoint) -> Unit,
    private val redemption: MerchState
) : () -> Unit {
    /**
     * Always tags the FAQ request with the merch reward entry point; the article is the merch FAQ article of the state.
     */
    public override fun invoke() {
        onFaqClicked(redemption.zendeskArticleId, FAQEntryPoint.REWARD_MERCH)
    }
}
