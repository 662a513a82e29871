/*
 * Paged response holding a total count, user profiles read from the JSON key "profiles", and
 * optional next and previous page numbers.
 */
package com.lanlevan.lanlevan.models.social

import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultipleNewFriendsDetailsResponse(
    val totalCount: Int,
    @Json(name = "profiles") val newFriendsProfiles: List<UserProfileResponse>,
    val nextPage: Int?,
    val prevPage: Int?
)
