/*
 * Pairs a partner brand with its analytics record and supplies one fixed placeholder value.
 */
package app.collections

import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent

data class CollectionBrand(
    val brand: RawPartnerBrand,
    val analytics: CollectionDataAnalytics,
) {
    companion object {
        /**
         * The placeholder uses a fixed index string, nulls and false flags for the brand, and the
         * FAKE impression events. As a companion val it is a single shared instance.
         */
        val Placeholder = CollectionBrand(
            brand = RawPartnerBrand("brand_index", null, null, null, null, false, false, null, null, null, pointsPerDollar = null, boost = null),
            analytics = CollectionDataAnalytics(
                analyticsKey = "brandKey",
                impressionEvent = ImpressionEvent.FAKE,
                impressionClickEvent = ComposeImpressionEvent.FAKE,
            ),
        )
    }
}
