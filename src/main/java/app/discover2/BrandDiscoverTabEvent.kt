/*
 * Wraps a RawPartnerBrand in a brand preview impression event for the discover tab. It copies the
 * brand's id, name and category, fixes the source to DISCOVER, and attaches the current tab and
 * sort so the impression records what the user was viewing.
 */
package app.discover2

import brandevents.BrandEventSource
import app.brand.impression.BrandEvents
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand

/**
 * Builds the brand-level discover tab impression event.
 */
class BrandDiscoverTabEvent :
    Function5<@ParameterName(name = "position") Int, @ParameterName(name = "categoryIndex") Int, @ParameterName(name = "brand") RawPartnerBrand, @ParameterName(name = "selectedTab") String, @ParameterName(name = "selectedSort") String, Any> {
    override operator fun invoke(
        position: Int,
        categoryIndex: Int,
        brand: RawPartnerBrand,
        selectedTab: String,
        selectedSort: String
    ): Any {
        // categoryIndex fills the first data field, while position goes into the extras under
        // "category_index". The two null fields are fixed. Example: position 3 and categoryIndex 1
        // give a first field of 1 and an extra of "category_index" = 3.
        return BrandEvents.BrandPreviewImpressionEvent(
            BrandEvents.BrandImpressionEventData(
                categoryIndex,
                null,
                brand.brandId,
                brand.name,
                brand.category,
                null,
                null,
                mapOf(
                    "selected_tab" to selectedTab,
                    "sort_applied" to selectedSort,
                    "category_index" to position
                ),
                BrandEventSource.DISCOVER
            )
        )
    }
}
