/*
 * Lists the possible states of a friend connection. Each constant is tied to the JSON string Moshi
 * reads and writes for it, a string key for display text, and a name for analytics. For every
 * constant the analytics name is the same string as its @Json name, so the wire value and the
 * analytics value stay in step.
 */
package com.eldatra.social.data.api.enums;

import com.squareup.moshi.Json;

import enums.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

public enum FriendsConnectionStatus {
    @Json(name = "friendRequestSent") PENDING("social_friend_status_pending", "friendRequestSent"),
    @Json(name = "friendRequestReceived") FRIEND_REQUEST("social_friend_status_friend_request", "friendRequestReceived"),
    @Json(name = "referral") YOUR_REFERRAL("social_friend_status_your_referral", "referral"),
    @Json(name = "referree") YOUR_REFERREE("social_friend_status_your_referree", "referree"),
    @Json(name = "friends") FRIENDS("social_friend_status_friends", "friends"),
    @Json(name = "blocked") BLOCKED("social_friend_status_blocked", "blocked"),
    @Json(name = "private") PRIVATE("social_friend_status_private", "private"),
    @Json(name = "none") NONE("social_friend_status_none", "none");

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());


    private final String analyticsName;

    private String displayTextResource;

    /**
     * Parameter order is display key, then analytics name, which is the reverse of the order the
     * fields are declared in.
     */
    FriendsConnectionStatus(String displayTextResource, String analyticsName) {
        this.analyticsName = analyticsName;
        this.displayTextResource = displayTextResource;
    }

    public final String getAnalyticsName() {
        return this.analyticsName;
    }

    public final String getDisplayTextResource() {
        return this.displayTextResource;
    }
}
