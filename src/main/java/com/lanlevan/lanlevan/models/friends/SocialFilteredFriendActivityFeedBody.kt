/*
 * Request body that carries activity IDs, serialized by Moshi under the key "activityIds".
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SocialFilteredFriendActivityFeedBody (
        val activityIds: Array<String>
)
