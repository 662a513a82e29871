/*
 * Request body holding a user id, content, page number, reaction type list and sort string, with
 * userId sent in JSON as requestingUserId.
 */
package com.lanlevan.lanlevan.models.social

import com.lanlevan.lanlevan.models.social.SocialReactionType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialReactionDetailsRequestBody(
    @Json(name = "requestingUserId")
    val userId: String,
    val content: ActivityFeedContent,
    val page: Int,
    val reactionTypes: List<SocialReactionType>,
    val sort: String
)
