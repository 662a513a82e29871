/*
 * Immutable record, serialized by Moshi, that links a current user id and a friend user id to a
 * relationship, a list of profile scopes and a profile.
 */
package com.lanlevan.lanlevan.models.friends.entity

import com.lanlevan.lanlevan.models.friends.Profile
import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.models.user.ProfileScope
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FriendProfile(
    val currentUserId: String,
    val scopes: List<ProfileScope>,
    val friendUserId: String,
    val relationship: Relationship,
    val profile: Profile,
)
