/*
 * Holds one activity feed entry that Moshi reads from JSON and Android passes between components
 * as a Parcelable. The JSON keys object, content and metadata map to the renamed properties. Only
 * the metadata may be absent or null. Moshi finds ActivityFeedItemJsonAdapter by its name because
 * of @JsonClass(generateAdapter = true).
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcelable
import com.lanlevan.lanlevan.utils.DateTimeParcels
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
@Parcelize
@TypeParceler<DateTime, DateTimeParcels>()
data class ActivityFeedItem(
    val activityId: String,
    val occurredOn: DateTime,
    val activityType: String,
    val rank: Int,
    val imageUrls: List<String>,
    val subject: String,
    @Json(name = "object") val activityObject: String,
    @Json(name = "content") val activityFeedItemContent: ActivityFeedItemContent,
    val navigationHint: String,
    @Json(name = "metadata") val activityFeedItemMetadata: ActivityFeedItemMetadata?,
): Parcelable
