/*
 * Builds the impression event for a boost shown at a list position. It merges the caller's filter
 * parameters with the selected tab and filter names, then hands them to BrandEvents.
 */
package discover.ui2

import app.boost3.Boost
import app.brand.impression.BrandEvents
import events.EventContext
import app.boost2.BoostCompositeState
import navigation.Tab

internal class BoostsListFilterItem(
    private val boostsContentState: EventContext,
    private val filterParams: Map<String, Any>,
    private val filterState: BoostCompositeState
) : (Boost, Int) -> Any? {
    override fun invoke(boost: Boost, position: Int): Any? {
        val tab = Tab.Boosts.analyticsName
        // Precondition: filterState must be BoostCompositeState.Loaded, otherwise the cast throws.
        val map = mapOf(
            "selected_tab" to tab,
            "selected_filter" to (filterState as BoostCompositeState.Loaded).displayModes.selected.analyticsName
        )
        // Map plus keeps the right-hand value, so these two keys override any same keys in
        // filterParams.
        val map2 = filterParams + map
        return BrandEvents().impressionEventFromBoostWithExtras(position, boost, boostsContentState, map2)
    }
}
