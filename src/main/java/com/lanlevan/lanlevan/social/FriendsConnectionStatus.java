/*
 * Defines each status one user can have toward another, pairing it with a display-text resource
 * key and an analytics name that matches its JsonName value in every constant.
 */
package com.lanlevan.lanlevan.social;

import serialization.JsonName;

public enum FriendsConnectionStatus {
    // Connection status between the current user and another user, with its serialized name
    @JsonName(name = "friendRequestSent") PENDING("social_friend_status_pending", "friendRequestSent"),
    @JsonName(name = "friendRequestReceived") FRIEND_REQUEST("social_friend_status_friend_request", "friendRequestReceived"),
    @JsonName(name = "referral") YOUR_REFERRAL("social_friend_status_your_referral", "referral"),
    @JsonName(name = "referree") YOUR_REFERREE("social_friend_status_your_referree", "referree"),
    @JsonName(name = "friends") FRIENDS("social_friend_status_friends", "friends"),
    @JsonName(name = "blocked") BLOCKED("social_friend_status_blocked", "blocked"),
    @JsonName(name = "private") PRIVATE("social_friend_status_private", "private"),
    @JsonName(name = "none") NONE("social_friend_status_none", "none");

    private String displayTextResource;
    private final String analyticsName;

    /**
     * The first argument is the display resource key and the second is the analytics name, so
     * swapping them would mislabel both uses.
     */
    FriendsConnectionStatus(
            final String displayTextResource,
            final String analyticsName) {
        this.displayTextResource = displayTextResource;
        this.analyticsName = analyticsName;
    }

    public final String getAnalyticsName() {
        return this.analyticsName;
    }

    public final String getDisplayTextResource() {
        return this.displayTextResource;
    }
}
