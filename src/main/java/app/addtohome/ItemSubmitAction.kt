/*
 * Zero-argument callback that passes the item's merchant id, merchant name and category id to
 * onSubmit, always with true as the flag.
 */
package app.addtohome

import app.checkout.state.CountdownState

class ItemSubmitAction(
    private val onSubmit: (String, String, String, Boolean) -> Unit,
    private val item: CountdownState.Content
) : () -> Unit {
    override fun invoke() {
        onSubmit(item.merchantId, item.merchantName, item.categoryId, true)
    }
}
