/*
 * Takes exactly the same inputs and builds the same three extras as DiscoverBrandClickEvent. It
 * differs only in calling BrandEvents.impressionEventFromBrand instead of viewedEventFromBrand.
 */
package app.discover2

import brandevents.BrandEventSource
import app.brand.impression.BrandEvents
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand

/**
 * Builds the brand-impression event for a brand shown in the discover grid.
 */
class DiscoverBrandViewEvent :
    Function5<@ParameterName(name = "position") Int, @ParameterName(name = "brand") RawPartnerBrand, @ParameterName(name = "selectedTab") String, @ParameterName(name = "selectedSort") String, @ParameterName(name = "tabIndex") Int, Any> {
    override operator fun invoke(
        position: Int,
        brand: RawPartnerBrand,
        selectedTab: String,
        selectedSort: String,
        tabIndex: Int
    ): Any {
        // position is passed as its own argument, not inside the extras, and tabIndex lands under
        // "offer_showing". Example: position 4 and tabIndex 1 give position 4 and offer_showing=1.
        return BrandEvents.impressionEventFromBrand(
            position,
            brand,
            BrandEventSource.DISCOVER,
            mapOf(
                "selected_tab" to selectedTab,
                "sort_applied" to selectedSort,
                "offer_showing" to tabIndex
            )
        )
    }
}
