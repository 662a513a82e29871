/*
 * Describes a user profile that Moshi maps to and from JSON and Android can parcel. Several
 * properties use different JSON keys, such as friendsCount from numbFriends and personalRecord
 * from prScore.
 */
package com.eldatra.data.social.api.models.profile

import android.os.Parcelable
import com.eldatra.data.social.api.models.MutualFriendsMetadata
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import parceler.TimestampParceler

// The creation time is parcelled as epoch millis; a missing one is written as the current time.
@JsonClass(generateAdapter = true)
@Parcelize
@TypeParceler<DateTime?, TimestampParceler>()
/**
 * Only name and avatarURL are non-null. personalRecord alone has a default, null, which applies
 * when prScore is absent from the JSON.
 */
data class Profile(
    val name: String,
    val avatarURL: String,
    val email: String?,
    val state: String?,
    val created: DateTime?,
    @Json(name = "numbFriends") val friendsCount: Int?,
    @Json(name = "numbMutualFriends") val mutualFriendsCount: Int?,
    val mutualFriendsMetadata: MutualFriendsMetadata?,
    val lifetimePoints: Int?,
    @Json(name = "points") val currentPointsBalance: Int?,
    @Json(name = "prScore") val personalRecord: Int? = null,
) : Parcelable
