/*
 * Request body for setting a reaction; the isActive flag travels under the JSON key active.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.social.SocialReactionType

@JsonClass(generateAdapter = true)
data class SocialReactionRequest(
    val type: SocialReactionType,
    val userId: String,
    @Json(name = "active") val isActive: Boolean,
    val contentOwnerId: String
)
