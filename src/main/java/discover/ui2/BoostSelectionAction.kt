/*
 * Handles a tap on a For You boost card by sending a click event to the tracker first and then
 * passing the boost and its row position to the selection callback.
 */
package discover.ui2

import app.boost3.Boost
import app.discover.ui.DiscoverTab
import app.listeners.ResultListener
import boostevents.BoostEventContext
import boostevents.BoostEvents
import feed.displaymodes.BoostType

class BoostSelectionAction(
    val tabTracker: ResultListener,
    val boostEvents: BoostEvents,
    val rowIndex: Int,
    val boost: Boost,
    val boostBinder: BoostEventContext,
    val extraParams: Map<String, Any>,
    val onBoostSelected: (Boost, Int) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Keys in the added map win over the same keys in extraParams, so a caller-supplied
        // selected_tab is replaced by the For You value.
        val event = boostEvents.clickedEventFromBoostWithExtras(
            rowIndex,
            boost,
            boostBinder,
            extraParams + mapOf(
                "selected_tab" to DiscoverTab.ForYou.analyticsValue,
                "selected_filter" to BoostType.ForYou.analyticsValue
            )
        )
        tabTracker.track(event)
        onBoostSelected(boost, rowIndex)
    }
}
