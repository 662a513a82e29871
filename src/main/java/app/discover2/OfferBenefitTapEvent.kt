/*
 * Despite its name, builds an offer preview impression for the discover screen through
 * OfferEventFactory, with the offer benefit marked as not showing and the DISCOVER impression
 * source.
 */
package app.discover2

import com.lanlevan.lanlevan.models.Offer
import impressions.ImpressionSource
import offer.analytics.OfferEventFactory

class OfferBenefitTapEvent :
    Function5<@ParameterName(name = "index") Int, @ParameterName(name = "position") Int, @ParameterName(name = "selectedSort") String, @ParameterName(name = "selectedTab") String, @ParameterName(name = "offer") Offer, Any?> {
    override operator fun invoke(
        index: Int,
        position: Int,
        selectedSort: String,
        selectedTab: String,
        offer: Offer
    ): Any? {
        // selectedSort is passed twice, once as its own argument and once as "sort_applied", and
        // index becomes "category_index". Example: index 2 and position 7 give position 7 and
        // category_index 2. The final argument is fixed to false.
        return OfferEventFactory.createOfferPreviewImpression(
            position,
            offer,
            selectedSort,
            mapOf(
                "selected_tab" to selectedTab,
                "sort_applied" to selectedSort,
                "category_index" to index,
                "offer_benefit_showing" to false
            ),
            ImpressionSource.DISCOVER,
            false
        )
    }
}
