/*
 * Handles a tap on a boost. It builds a viewed event with the same tab and filter extras as the
 * impression path and reports it through the result listener. It then passes the boost and
 * position on to the click callback.
 */
package discover.ui2

import app.listeners.ResultListener
import app.boost3.Boost
import app.brand.impression.BrandEvents
import events.EventContext
import app.boost2.BoostCompositeState
import navigation.Tab

internal class BoostsListSection(
    private val boostsEvents: ResultListener,
    private val boostsContentState: EventContext,
    private val filterParams: Map<String, Any>,
    private val filterState: BoostCompositeState,
    private val onBoostClick: (Boost, Int) -> Unit
) : (Boost, Int) -> Unit {
    override fun invoke(boost: Boost, position: Int) {
        val tab = Tab.Boosts.analyticsName
        val map = mapOf(
            "selected_tab" to tab,
            "selected_filter" to (filterState as BoostCompositeState.Loaded).displayModes.selected.analyticsName
        )
        // The selected_tab and selected_filter entries replace any same keys from filterParams.
        val map2 = filterParams + map
        val boostsEvent = BrandEvents().viewedEventFromBoostWithExtras(position, boost, boostsContentState, map2)
        // The event is reported first, so it is sent before onBoostClick runs.
        boostsEvents.onFinished(boostsEvent)
        onBoostClick.invoke(boost, position)
    }
}
