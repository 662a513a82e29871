/*
 * Each call first reports the offer id, list position and sort to the onCategoryTap callback. It
 * then returns an offer preview tapped event built by OfferEventFactory for the DISCOVER source,
 * with the tab, tab index and category position as extras.
 */
package app.discover2

import com.lanlevan.lanlevan.models.Offer
import impressions.ImpressionSource
import offer.analytics.OfferEventFactory

/**
 * Handles tapping an offer card: notifies the category-tap flow and returns
 * the offer-preview impression event.
 */
class OfferCategoryTapHandler(
    val onCategoryTap: (String, Int, String) -> Unit,
) : Function6<@ParameterName(name = "offer") Offer, @ParameterName(name = "position") Int, @ParameterName(name = "categoryPosition") Int, @ParameterName(name = "selectedTab") String, @ParameterName(name = "selectedSort") String, @ParameterName(name = "tabIndex") Int?, Any?> {
    override operator fun invoke(
        offer: Offer,
        position: Int,
        categoryPosition: Int,
        selectedTab: String,
        selectedSort: String,
        tabIndex: Int?
    ): Any? {
        // The callback runs before the event is built, so it fires even if the caller discards the
        // returned event.
        onCategoryTap(offer.id, position, selectedSort)
        // position becomes positionInList, categoryPosition goes under "offer_index", and the
        // nullable tabIndex goes under "category_index", so a null tabIndex puts a null value into
        // the extras. Example: position 2, categoryPosition 0, tabIndex null give positionInList
        // 2, offer_index 0, category_index null.
        return OfferEventFactory.createOfferPreviewTapped(
            offer = offer,
            sortApplied = selectedSort,
            positionInList = position,
            source = ImpressionSource.DISCOVER,
            extraArgs = mapOf(
                "selected_tab" to selectedTab,
                "category_index" to tabIndex,
                "offer_index" to categoryPosition
            )
        )
    }
}
