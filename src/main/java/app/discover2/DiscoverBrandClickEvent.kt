/*
 * Builds the brand "viewed" event for a brand on the discover screen through
 * BrandEvents.viewedEventFromBrand, passing the list position, the brand and the DISCOVER source
 * along with the current tab and sort as extras.
 */
package app.discover2

import brandevents.BrandEventSource
import app.brand.impression.BrandEvents
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand

class DiscoverBrandClickEvent :
    Function5<@ParameterName(name = "position") Int, @ParameterName(name = "brand") RawPartnerBrand, @ParameterName(name = "selectedTab") String, @ParameterName(name = "selectedSort") String, @ParameterName(name = "tabIndex") Int, Any> {
    override operator fun invoke(
        position: Int,
        brand: RawPartnerBrand,
        selectedTab: String,
        selectedSort: String,
        tabIndex: Int
    ): Any {
        // tabIndex is reported under the key "offer_showing". Example: tab "All", sort "Newest",
        // tabIndex 0 gives extras selected_tab=All, sort_applied=Newest, offer_showing=0.
        return BrandEvents.viewedEventFromBrand(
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
