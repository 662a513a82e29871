/*
 * Handles a tap on a brand action. It sends the click event, then reports both stored ints and the
 * analytics name to the tracker, and then gives the brand id to onResult.
 */
package receiptdetail2

import receiptstate.ReceiptAction

class ReceiptLinkActionHandler(
    private val action: ReceiptAction,
    private val tracker: (Int, Int, String) -> Unit,
    private val firstValue: Int,
    private val secondValue: Int,
    private val onResult: (String) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // The action must be a BrandAction, or the cast on the next line throws before anything is
        // sent.
        val action = action
        (action as ReceiptAction.BrandAction).impressionClickEvent.send()
        val firstValue = firstValue
        val secondValue = secondValue
        val thirdValue = action.analyticsName
        tracker(firstValue, secondValue, thirdValue)
        val source = onResult
        val brandId = action.brandId
        // A blank id returns here after tracking has already run, so the tap is recorded even when
        // nothing is opened.
        if (brandId.isEmpty() || brandId.isBlank()) {
            return
        }
        source(brandId)
    }
}
