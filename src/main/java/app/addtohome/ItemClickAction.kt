/*
 * Zero-argument click callback that forwards the item's merchant name and icon URL to onItemClick,
 * always with true as the flag.
 */
package app.addtohome

import app.checkout.state.ProcessingState.ProcessingSuccessState

class ItemClickAction(
    private val onItemClick: (String, String, Boolean) -> Unit,
    private val item: ProcessingSuccessState
) : () -> Unit {
    override fun invoke() {
        onItemClick(item.merchantName, item.iconUrl, true)
    }
}
