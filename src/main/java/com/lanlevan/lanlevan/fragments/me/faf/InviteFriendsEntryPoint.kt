/*
 * Lists the screens from which the invite-friends flow can be opened, with UNKNOWN as a fallback.
 */
package com.lanlevan.lanlevan.fragments.me.faf

enum class InviteFriendsEntryPoint {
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
    UNKNOWN;
}
