/*
 * Holds a content id paired with its ActivityFeedContentType for Moshi JSON conversion.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityFeedContent(
    val contentId: String,
    val contentType: ActivityFeedContentType
)
