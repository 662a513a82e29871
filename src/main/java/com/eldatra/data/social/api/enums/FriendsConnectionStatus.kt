/*
 * Lists the social connection states, each bound by @Json to the string Moshi reads and writes,
 * and each carrying a display text key and an analytics name. For every constant the analytics
 * name equals its @Json name.
 */
package com.eldatra.data.social.api.enums

import com.squareup.moshi.Json

enum class FriendsConnectionStatus (private var displayTextResource: String, private val analyticsName: String) {
    @Json(name = "friendRequestSent")
    PENDING("social_friend_status_pending", "friendRequestSent"),

    @Json(name = "friendRequestReceived")
    FRIEND_REQUEST("social_friend_status_friend_request", "friendRequestReceived"),

    @Json(name = "referral")
    YOUR_REFERRAL("social_friend_status_your_referral", "referral"),

    @Json(name = "referree")
    YOUR_REFERREE("social_friend_status_your_referree", "referree"),

    @Json(name = "friends")
    FRIENDS("social_friend_status_friends", "friends"),

    @Json(name = "blocked")
    BLOCKED("social_friend_status_blocked", "blocked"),

    @Json(name = "private")
    PRIVATE("social_friend_status_private", "private"),

    @Json(name = "none")
    NONE("social_friend_status_none", "none");

    /**
     * Returns a string key such as social_friend_status_none, not a numeric resource id.
     */
    fun getDisplayTextResource() = displayTextResource

    fun getAnalyticsName() = analyticsName
}
