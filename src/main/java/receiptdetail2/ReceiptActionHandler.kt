/*
 * Handles a tap on a deeplink action. It sends the action's impression click event, then reports
 * both stored ints and the analytics name to the tracker, and then passes on the deeplink.
 */
package receiptdetail2

import receiptstate.ReceiptAction

class ReceiptActionHandler(
    private val action: ReceiptAction.DeeplinkAction,
    private val tracker: (Int, Int, String) -> Unit,
    private val firstValue: Int,
    private val secondValue: Int,
    private val onResult: (String) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        val currentAction = action
        currentAction.impressionClickEvent.send()

        val firstValue = firstValue
        val secondValue = secondValue
        val thirdValue = currentAction.analyticsName

        tracker(firstValue, secondValue, thirdValue)

        val value = currentAction.deeplink
        // A null deeplink is still sent and tracked, but no result is delivered.
        if (value != null) {
            onResult(value)
        }
    }
}
