/*
 * Describes a social brand card impression as an analytics event, reporting the card's brand id,
 * name, index, screen name and activity id.
 */
package app.social

import com.eldatra.core.common.extensions.mapOfNotNull
import impressions.ImpressionEvent

class BrandMetadataAction(
    private val impressionEventData: SocialBrandCardImpressionEventData
) : ImpressionEvent() {
    override val eventName: String = "social_brand_impression"

    /**
     * This is a getter, so the map is rebuilt from the impression data each time it is read.
     */
    override val properties: Map<String, Any?>
        get() = mapOfNotNull(
            "id" to impressionEventData.brandId,
            "brand_name" to impressionEventData.brandName,
            "index" to impressionEventData.currentIndex,
            "screen_name" to impressionEventData.impressionSource.screenName,
            "activity_id" to impressionEventData.activityId
        )
}
