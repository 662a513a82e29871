package redemption.details

import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import rewards.redemption2.RedemptionState.Loaded.MerchState

internal class MerchFaqClickAction(
    private val onFaqClicked: (Long?, FAQEntryPoint) -> Unit,
    private val redemption: MerchState
) : () -> Unit {
    /**
     * Always tags the FAQ request with the merch reward entry point; the order id may be null.
     */
    public override fun invoke() {
        onFaqClicked(redemption.merchOrderId, FAQEntryPoint.REWARD_MERCH)
    }
}
