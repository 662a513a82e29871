/*
 * Builds two notification analytics events, a click and an impression, from one shared data
 * record. Each event rebuilds its property map from that record every time the map is read. Both
 * events emit the same fixed keys, which are laid over the record's free-form extras.
 */
package app.events2

import impressions.CarouselImpressionData
import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent
import impressions.ImpressionSource

class NotificationEvents {
    class NotificationClickedEvent(
        val impressionEventData: NotificationImpressionEventData
    ) : ComposeImpressionEvent(eventName = "notification_clicked") {

        /**
         * The fixed keys sit to the right of the plus, so they override extras entries with the
         * same name. For example, extras of "id" to "x" and "foo" to 1 give "foo" 1 plus the
         * notificationId under "id".
         */
        override val params: Map<String, Any?> get() {
            return impressionEventData.extras + mapOf(
                "id" to impressionEventData.notificationId,
                "campaign_id" to impressionEventData.campaignId,
                "source" to impressionEventData.source,
                "created_at" to impressionEventData.createdAt,
                "is_read" to impressionEventData.isRead,
                "title" to impressionEventData.title,
                "subtitle" to impressionEventData.subtitle,
                "image_url" to impressionEventData.imageUrl,
                "index" to impressionEventData.currentIndex,
                "screen_name" to impressionEventData.impressionSource.screenName()
            )
        }
    }

    class NotificationImpressionEvent(
        val impressionEventData: NotificationImpressionEventData
    ) : ImpressionEvent() {

        /**
         * The impression event sets its name by override, while the click event passes its name to
         * the superclass constructor.
         */
        override val eventName: String = "notification_impression"

        /**
         * Uses the same keys and the same override order as the click event's params, so both
         * events report the same fields.
         */
        override val properties: Map<String, Any?>
            get() = impressionEventData.extras + mapOf(
                "id" to impressionEventData.notificationId,
                "campaign_id" to impressionEventData.campaignId,
                "source" to impressionEventData.source,
                "created_at" to impressionEventData.createdAt,
                "is_read" to impressionEventData.isRead,
                "title" to impressionEventData.title,
                "subtitle" to impressionEventData.subtitle,
                "image_url" to impressionEventData.imageUrl,
                "index" to impressionEventData.currentIndex,
                "screen_name" to impressionEventData.impressionSource.screenName()
            )
    }

    /**
     * currentIndex and impressionSource fulfil CarouselImpressionData. A null subtitle or imageUrl
     * still appears in the maps as a null value.
     */
    data class NotificationImpressionEventData(
        val notificationId: String,
        val source: String,
        val createdAt: String,
        val isRead: Boolean,
        val title: String,
        val subtitle: String?,
        val imageUrl: String?,
        val campaignId: Long,
        override val currentIndex: Int,
        override val impressionSource: ImpressionSource,
        val extras: Map<String, Any>
    ) : CarouselImpressionData
}
