/*
 * Describes a tap on a social brand card as the "social_brand_clicked" event, carrying the same
 * five keys as the impression event.
 */
package app.social

import com.eldatra.core.common.extensions.mapOfNotNull
import impressions.ComposeImpressionEvent

class BrandMetadataTap(
    private val impressionEventData: SocialBrandCardImpressionEventData
) : ComposeImpressionEvent(eventName = "social_brand_clicked") {
    /**
     * This is a getter, so the values are read from the data at each access.
     */
    override val params: Map<String, Any?>
        get() = mapOfNotNull(
            "id" to impressionEventData.brandId,
            "brand_name" to impressionEventData.brandName,
            "index" to impressionEventData.currentIndex,
            "screen_name" to impressionEventData.impressionSource.screenName,
            "activity_id" to impressionEventData.activityId
        )
}
