/*
 * Builds the impression event for a boost at a given index without reporting it, using the same
 * tab and filter extras as the click handler.
 */
package discover.ui2

import impressions.ImpressionEvent
import app.boost3.Boost
import app.boost2.BoostCompositeState
import app.brand.impression.BrandAnalytics
import app.brand.impression.BrandEvents
import app.discover.ui.DiscoverDefaults

internal class BoostPayloadBuilder(
    private val analytics: BrandAnalytics,
    private val extraParams: Map<String, Any?>,
    private val state: BoostCompositeState,
) : (Boost, Int) -> ImpressionEvent {
    override fun invoke(boost: Boost, index: Int): ImpressionEvent {
        // The cast throws ClassCastException unless state is Loaded, and these keys override any
        // same-named entries in extraParams.
        val extras = extraParams + mapOf(
            "selected_tab" to DiscoverDefaults.selectedTab,
            "selected_filter" to (state as BoostCompositeState.Loaded).displayModes.selectedFilter.trackingName,
        )
        return BrandEvents().impressionEventFromBoostWithExtras(index, boost, analytics, extras)
    }
}
