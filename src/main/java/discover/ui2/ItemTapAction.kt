/*
 * Turns a tier tap into a no-argument callback: invoking it passes the tier to onSelect, then
 * reports a BoostOutcome with the highlighted flag to eventSink.
 */
package discover.ui2

import app.boost3.BoostOutcome
import app.boost3.BoostTier
import app.listeners.ResultListener

class ItemTapAction(
    val onSelect: (BoostTier) -> Unit,
    val item: BoostTier,
    val eventSink: ResultListener<BoostOutcome>,
    val highlighted: Boolean,
) : () -> Unit {
    override fun invoke() {
        onSelect(item)
        val outcome = BoostOutcome(
            tier = item,
            isBoosted = highlighted
        )
        eventSink.onFinished(outcome)
    }
}
