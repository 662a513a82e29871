/*
 * Feeds OfferEventFactory.createOfferPreviewImpression the offer, its list position and the sort,
 * plus extras naming the tab, tab index and category position. It marks the offer benefit as
 * showing, unlike OfferBenefitTapEvent, which sends false.
 */
package app.discover2

import com.lanlevan.lanlevan.models.Offer
import impressions.ImpressionSource
import offer.analytics.OfferEventFactory

/**
 * Builds the offer-preview impression event for an offer card.
 */
class OfferDiscoverTapEvent :
    Function6<@ParameterName(name = "position") Int, @ParameterName(name = "categoryPosition") Int, @ParameterName(name = "offer") Offer, @ParameterName(name = "selectedTab") String, @ParameterName(name = "selectedSort") String, @ParameterName(name = "tabIndex") Int?, Any?> {
    override operator fun invoke(
        position: Int,
        categoryPosition: Int,
        offer: Offer,
        selectedTab: String,
        selectedSort: String,
        tabIndex: Int?
    ): Any? {
        // Example: position 1, categoryPosition 4, tabIndex 2, tab "Deals", sort "Top" give extras
        // selected_tab=Deals, sort_applied=Top, category_index=2, offer_index=4,
        // offer_benefit_showing=true. The final false argument is fixed.
        return OfferEventFactory.createOfferPreviewImpression(
            position,
            offer,
            selectedSort,
            mapOf(
                "selected_tab" to selectedTab,
                "sort_applied" to selectedSort,
                "category_index" to tabIndex,
                "offer_index" to categoryPosition,
                "offer_benefit_showing" to true
            ),
            ImpressionSource.DISCOVER,
            false
        )
    }
}
