/*
 * Activity feed entry that Moshi can generate a JSON adapter for and that Parcelize can write into
 * an Android Parcel. Its nullable b_2 values are parceled through DateTimeParcels.
 */
package com.lanlevan.lanlevan.models.friends.entity

import android.os.Parcelable
import cl.b_2
import com.lanlevan.lanlevan.models.friends.ActivityFeedItemContent
import com.lanlevan.lanlevan.models.friends.ActivityFeedItemMetadata
import com.lanlevan.lanlevan.utils.DateTimeParcels
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import ug.c_2

@JsonClass(generateAdapter = true)
@Parcelize
@TypeParceler<b_2?, DateTimeParcels>()
data class FriendsActivityFeedItem(
    val owner: String,
    val lastUpdated: b_2?,
    val activityId: String,
    val occurredOn: b_2,
    val activityType: String,
    val rank: Int,
    val imageUrls: MutableList<String>,
    val subject: String,
    @c_2(name = "object") val activityObject: String,
    @c_2(name = "content") val activityFeedItemContent: ActivityFeedItemContent,
    val navigationHint: String,
    @c_2(name = "metadata") val activityFeedItemMetadata: ActivityFeedItemMetadata?
) : Parcelable
