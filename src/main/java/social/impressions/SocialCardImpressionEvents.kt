/*
 * Defines the data and the event sent when a social activity card is seen. The data class carries
 * the card's id, type, rarity, position and impression source. The event wraps that data and
 * exposes it as named properties under the activity_impression name.
 */
package social.impressions

import impressions.CarouselImpressionData
import impressions.ImpressionEvent
import impressions.ImpressionSource

class SocialCardImpressionEvents {

    data class SocialCardImpressionEventData(
        val activityId: String,
        val activityType: String,
        val rareActivity: Boolean,
        override val currentIndex: Int,
        override val impressionSource: ImpressionSource
    ) : CarouselImpressionData {

        /**
         * Returns impressionSource unchanged, under a second name.
         */
        val source: ImpressionSource
            get() = impressionSource
    }

    class ActivityImpressionEvent(val impressionEventData: SocialCardImpressionEventData) : ImpressionEvent() {

        override val eventName: String = "activity_impression"

        /**
         * The map is rebuilt on each read from the wrapped data. currentIndex is reported as
         * activity_position, and the screen name is taken from the impression source.
         */
        override val properties: Map<String, Any?>
            get() = with(impressionEventData) {
                mapOf(
                    "activity_position" to currentIndex,
                    "screen_name" to impressionSource.screenName(),
                    "activity_id" to activityId,
                    "activity_type" to activityType,
                    "is_rare" to rareActivity
                )
            }
    }
}
