/*
 * Request body holding a page number and a list of user ids.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultipleNewFriendsDetailsRequestBody(
    val page: Int,
    val userIds: List<String>
)
