/*
 * Holds an activity feed: its owner, last-updated time and items, read from JSON key "items";
 * Moshi and Parcelize generate its adapter and parceling.
 */
package com.eldatra.data.social.api.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
@Parcelize
data class ActivityFeedResponse(
    val owner: String,
    val lastUpdated: DateTime,
    @Json(name = "items")
    val activityFeedItems: List<ActivityFeedItem>
) : Parcelable
