/*
 * States of a reward receipts screen: loading, a list of receipts missing points, or a web page
 * with tag, name and url.
 */
package rewards.receipts.ui

import com.eldatra.data.receipt.api.models.RewardReceipt

internal sealed interface RewardReceiptsState {
    data object Loading : RewardReceiptsState

    data class MissingPoints(val receipts: List<RewardReceipt>) : RewardReceiptsState

    data class WebView(
        val tag: String,
        val displayName: String,
        val url: String
    ) : RewardReceiptsState
}
