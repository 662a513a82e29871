/*
 * Holds one friend's profile as seen by the current user, with their relationship and scopes; only
 * scopes has a default, an empty list.
 */
package com.lanlevan.lanlevan.models.social.entity

import com.lanlevan.lanlevan.models.friends.Profile
import com.lanlevan.lanlevan.models.social.ProfileScope
import com.eldatra.data.social.api.models.Relationship
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FriendProfile(
    val currentUserId: String,
    val scopes: List<ProfileScope> = listOf(),
    val friendUserId: String,
    val relationship: Relationship,
    val profile: Profile
)
