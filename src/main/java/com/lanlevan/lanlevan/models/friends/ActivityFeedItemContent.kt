/*
 * Holds a feed entry's required title and its story items; storyItems may be null or missing in
 * JSON.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ActivityFeedItemContent(
    val title: String,
    val storyItems: List<ActivityFeedStoryItem>?,
): Parcelable
