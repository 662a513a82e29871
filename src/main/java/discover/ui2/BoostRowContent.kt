/*
 * Renders one boost as a brand card in the For You grid and wires its analytics. A BoostEvents
 * instance kept in the composer's remembered slot builds the impression event passed to the card.
 * Through BoostSelectionAction, the same instance also builds the click event sent on tap. Both
 * events carry the same row position and the same tab and filter extras, so impressions and clicks
 * for a boost line up.
 */
package discover.ui2

import app.boost3.Boost
import app.boost2.BoostCompositeState
import app.discover.ui.DiscoverTab
import app.listeners.ResultListener
import boostevents.BoostEventContext
import boostevents.BoostEvents
import brandcards.BoostBrandCard
import feed.displaymodes.BoostType
import ids.MerchantIds
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

class BoostRowContent(
    val boostSource: BoostCompositeState,
    val boostBinder: BoostEventContext,
    val extraParams: Map<String, Any>,
    val lazyState: LazyListState,
    val tracker: ResultListener,
    val onBoostSelected: (Boost, Int) -> Unit,
) : Function4<Boost, Int, Composer, Int, Unit> {
    override fun invoke(boost: Boost, index: Int, composer: Composer, flags: Int) {
        // Keeps one event builder across recompositions
        composer.startReplaceableGroup(-492369756)
        // Composer.Empty marks a slot with nothing stored yet; only then is a new BoostEvents
        // created and saved, so later recompositions reuse the same one.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = BoostEvents()
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        val boostEvents = remembered as BoostEvents
        // Requires boostSource to be Loaded.ForYou or the cast throws. indexOf returns the first
        // match, or -1 if the boost is absent, so rowIndex can differ from the index used for the
        // card tag.
        val rowIndex = (boostSource as BoostCompositeState.Loaded.ForYou).boosts.indexOf(boost)
        val impressionEvent = boostEvents.viewedEventFromBoostWithExtras(
            rowIndex,
            boost,
            boostBinder,
            extraParams + mapOf(
                "selected_tab" to DiscoverTab.ForYou.analyticsValue,
                "selected_filter" to BoostType.ForYou.analyticsValue,
            )
        )
        BoostBrandCard(
            boost.title,
            boost.imageUrl,
            boost.subtitle,
            boost.badge,
            impressionEvent,
            MerchantIds.format(index, "for_you_grid_row_"),
            null,
            lazyState,
            null,
            null,
            null,
            false,
            0.0f,
            null,
            false,
            BoostSelectionAction(
                tracker,
                boostEvents,
                rowIndex,
                boost,
                boostBinder,
                extraParams,
                onBoostSelected
            ),
            composer,
            1605632,
            0,
            0x7f00,
        )
    }
}
