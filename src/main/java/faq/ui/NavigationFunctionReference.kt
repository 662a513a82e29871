/*
 * A single (String) -> Unit that picks its behaviour by variant: variant 0 treats the string as a
 * receipt id, and any other variant treats it as a merchant id.
 */
package faq.ui

import app.helpcenter2.SupportCategorySelectedViewModel
import app.offers2.Navigation
import app.profile.DiscoverViewModel
import rewards.receipts.ui.TicketNavAction

private class NavigationFunctionReference(
    private val variant: Int,
    private val receiver: Any,
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (variant) {
            0 -> {
                val receiptId = value
                // A receiver whose type does not match the variant makes this cast throw.
                val viewModel = receiver as SupportCategorySelectedViewModel
                viewModel.mutableEvent.value = TicketNavAction.ReceiptDetailsNav(receiptId)
            }
            else -> {
                val merchantId = value
                val viewModel = receiver as DiscoverViewModel
                // Calls update(true) on uiDataSource before emitting the merchant-details
                // destination.
                viewModel.uiDataSource.update(true)
                viewModel.eventFlow.value = Navigation.Destination.ToMerchantDetails(merchantId)
            }
        }
    }
}
