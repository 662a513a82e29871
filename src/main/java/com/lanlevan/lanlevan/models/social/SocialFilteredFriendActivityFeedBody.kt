/*
 * Holds an activityIds string array that Moshi serializes as JSON.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class SocialFilteredFriendActivityFeedBody(
    public val activityIds: Array<String>
)
