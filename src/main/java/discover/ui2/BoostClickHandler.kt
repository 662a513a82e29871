/*
 * Handles a boost tap by reporting a viewed event to the tracker, with the current tab and filter
 * added as extras, and then passing the same boost and index to onClick.
 */
package discover.ui2

import app.boost2.BoostCompositeState
import app.boost3.Boost
import app.brand.impression.BrandAnalytics
import app.brand.impression.BrandEvents
import app.discover.ui.DiscoverDefaults
import app.listeners.ResultListener

internal class BoostClickHandler(
    private val tracker: ResultListener,
    private val analytics: BrandAnalytics,
    private val extraParams: Map<String, Any?>,
    private val state: BoostCompositeState,
    private val onClick: (Boost, Int) -> Unit,
) : (Boost, Int) -> Unit {
    override fun invoke(boost: Boost, index: Int) {
        // Right-hand entries win in Map plus, so these two keys replace any same-named keys in
        // extraParams. State must be Loaded or the cast throws.
        val extras = extraParams + mapOf(
            "selected_tab" to DiscoverDefaults.selectedTab,
            "selected_filter" to (state as BoostCompositeState.Loaded).displayModes.selectedFilter.trackingName,
        )
        tracker.onFinished(
            BrandEvents().viewedEventFromBoostWithExtras(index, boost, analytics, extras),
        )
        onClick(boost, index)
    }
}
