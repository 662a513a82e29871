package com.lanlevan.lanlevan.models.social

import rx.ReactionType
import r01.Json
import r01.JsonClass

/**
 * Body of a request for reaction details. The user id is written under the JSON key
 * "requestingUserId", not "userId".
 */
@JsonClass(generateAdapter = true)
data class SocialReactionDetailsRequestBody(
    @Json(name = "requestingUserId")
    val userId: String,
    val content: ActivityFeedContent,
    val page: Int,
    val reactionTypes: List<ReactionType>,
    val sort: String
)
