/*
 * Holds one carousel ad item and turns it into a flat analytics parameter map that leaves out
 * absent values; it also flags video ads from the deep link or the media.
 */
package app.ads.carousel

import ads.model.Media
import com.eldatra.ads.data.api.models.AdVast
import java.time.ZonedDateTime

/**
 * Individual carousel item with its image/display data
 */
data class TorraRixItem(
    val id: String,
    val imageInfo: CarouselImage?,
    val deepLinkUrl: String?,
    val position: Int?,
    val positionFromEnd: Int?,
    val vast: List<AdVast>,
    val endDate: ZonedDateTime?,
    val media: Media?
) {
    fun toAnalyticsParams(): Map<String, Any> {
        // Falls back from image URL to alt text to deep link, e.g. url null with altText "Sale"
        // gives "Sale".
        val contentIdentifier = imageInfo?.let { it.url ?: it.altText } ?: this.deepLinkUrl
        val params = mutableListOf<Pair<String, Any>>().apply {
            contentIdentifier?.let { add("content_identifier" to it) }
            add("carousel_id" to id)
            media?.creativeType?.let { add("creative_type" to it) }
            add("is_smart_carousel" to true)
            position?.let { add("position" to it) }
            positionFromEnd?.let { add("position_from_end" to it) }
        }
        return params.toMap()
    }
    /**
     * True if the deep link contains "video_ad" in any letter case, or the media carries a video.
     */
    val isVideoAd: Boolean
        get() = deepLinkUrl?.contains("video_ad", ignoreCase = true) == true || media?.video != null
}
