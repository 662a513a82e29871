/*
 * A reaction to a user's content. The Kotlin property isActive is written under the JSON key
 * "active".
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialReactionRequest (
    val type: SocialReactionType,
    val userId: String,
        @Json(name = "active") val isActive: Boolean,
    val contentOwnerId: String
)
