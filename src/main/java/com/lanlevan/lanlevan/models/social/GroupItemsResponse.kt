package com.lanlevan.lanlevan.models.social

import android.os.Parcelable
import com.eldatra.data.social.api.models.ActivityFeedItem
import kotlinx.parcelize.Parcelize
import r01.Json
import r01.JsonClass

/**
 * The JSON key "items" maps to activityFeedItems; nextPage is null when there are no more pages.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class GroupItemsResponse(
    val nextPage: Int?,
    @Json(name = "items") val activityFeedItems: List<ActivityFeedItem>
): Parcelable
