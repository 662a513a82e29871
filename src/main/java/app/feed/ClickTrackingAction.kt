/*
 * Handles a tap on a merchant card. It first reports a MerchantCardTapped event to the lazily
 * resolved ResultListener, then passes the merchant URL and id to the item's click callback.
 */
package app.feed

import app.analytics.events8.MerchantCardTapped
import app.nexus.cards.MerchantCardUiState
import app.listeners.ResultListener

class ClickTrackingAction(
    private val item: MerchantCardUiState,
    private val index: Int,
    private val sourceState: Lazy<ResultListener>
) : () -> Unit {
    override fun invoke() {
        // Reading value resolves the lazy listener at the first tap rather than when the action is
        // built.
        val pagerIndex = sourceState.value

        pagerIndex.onFinished(
            MerchantCardTapped(
                scanSessionId = item.title.subtitle.text,
                position = index,
                merchantId = item.merchant.merchant.id
            )
        )

        val nexusMerchant = item.merchant
        val merchantUrl = nexusMerchant.merchantUrl
        val merchant = nexusMerchant.merchant

        item.onMerchantClicked(merchantUrl, merchant.id)
    }
}
