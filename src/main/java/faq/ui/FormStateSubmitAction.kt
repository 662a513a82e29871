/*
 * Submit action that turns a WebView2 form state into a LogTicket navigation event on the
 * selected-category view model.
 */
package faq.ui

import app.helpcenter2.SupportCategorySelectedViewModel
import rewards.receipts.ui.RewardReceiptsState
import rewards.receipts.ui.TicketNavAction
import support2.SupportTicketNavigationEvent

private class FormStateSubmitAction(
    private val viewModel: SupportCategorySelectedViewModel,
    private val formState: RewardReceiptsState.WebView2,
) : () -> Unit {
    override fun invoke() {
        // The form's tag becomes the ticket's receipt id, and its displayName becomes the receipt
        // image URI.
        val receiptId = formState.tag
        val receiptImageUri = formState.displayName
        viewModel.mutableEvent.value = TicketNavAction.LogTicket(
            SupportTicketNavigationEvent(
                receiptId = receiptId,
                receiptImageUri = receiptImageUri,
            ),
        )
    }
}
