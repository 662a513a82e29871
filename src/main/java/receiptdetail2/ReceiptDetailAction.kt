/*
 * Runs one of three click actions chosen by kind, casting target to the type that kind needs.
 */
package receiptdetail2

import app.offers.model.GenericEarning
import app.support.category.SupportCategory
import app.support.event.SupportEvent
import app.support.ui.SupportViewModel

class ReceiptDetailAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kind 0 sends the earning's impression click, and every kind other than 0 or 1 passes
        // "fetch_play" to target as a string callback.
        when (kind) {
            0 -> (target as GenericEarning).impressionClickEvent.send()
            1 -> {
                val viewModel = target as SupportViewModel
                // Kind 1 asks the support view model to open a support ticket in the merch store
                // category.
                val event = SupportEvent.CreateTicket(SupportCategory.MerchStoreCategory.instance)
                viewModel.events.send(event)
            }
            else -> { (target as (String) -> Unit).invoke("fetch_play") }
        }
    }
}
