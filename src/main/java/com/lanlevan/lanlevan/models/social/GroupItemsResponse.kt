/*
 * Parcelable page of activity feed items, read from the JSON key "items", together with an
 * optional next page number.
 */
package com.lanlevan.lanlevan.models.social

import android.os.Parcelable
import com.eldatra.data.social.api.models.ActivityFeedItem
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class GroupItemsResponse(
    val nextPage: Int?,
    @Json(name = "items") val activityFeedItems: List<ActivityFeedItem>
): Parcelable
