/*
 * Describes one carousel item, with optional image, link, position and video ad data, and turns it
 * into analytics properties.
 */
package com.lanlevan.lanlevan.models

import com.eldatra.data.videoads.api.models.VideoAdVast
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class TorraRixItem(
    val id: String,
    val imageInfo: FetchGlobalizedImage? = null,
    val deepLinkUrl: String? = null,
    val position: Int? = null,
    val positionFromEnd: Int? = null,
    val vast: List<VideoAdVast>? = null,
    val endDate: ZonedDateTime? = null
) {
    fun toAnalyticsMap(): Map<String, Any?> {
        // The content identifier falls back from image URL to alt text to deep link, and null
        // entries are dropped.
        return mapOf(
            "content_identifier" to (imageInfo?.url ?: imageInfo?.altText ?: deepLinkUrl),
            "carousel_id" to id,
            "is_smart_carousel" to true,
            "position" to position,
            "position_from_end" to positionFromEnd
        ).filterValues { it != null }
    }
}
