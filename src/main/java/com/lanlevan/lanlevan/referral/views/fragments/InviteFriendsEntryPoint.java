/*
 * Declares thirteen plain constants with no fields or methods; UNKNOWN is declared last, so its
 * ordinal is 12.
 */
package com.lanlevan.lanlevan.referral.views.fragments;

public enum InviteFriendsEntryPoint {
    ME_TAB,
    POINTS_HUB,
    FRIENDS_ACTIVITY,
    LEADERBOARDS,
    FRIEND_NOT_FOUND,
    FRIENDS_LIST,
    DEEP_LINK,
    FRIEND_PROFILE,
    FRIEND_REQUESTS_HUB,
    FIND_FRIENDS,
    SYNC_CONTACTS,
    FRIENDS_TAB,
    UNKNOWN
}
