/*
 * Lists the social screens or sections a caller can name, with UNKNOWN as the catch-all member;
 * ENTRIES holds every constant as a Kotlin EnumEntries list.
 */
package com.eldatra.data.social.api.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SocialAreas {
    COMPETE,
    FRIENDS,
    LEADERBOARDS,
    FRIENDS_TAB,
    FRIENDS_LIST,
    FRIEND_NOT_FOUND,
    FRIEND_PROFILE,
    FRIEND_REQUESTS_HUB,
    FIND_FRIENDS,
    SYNC_CONTACTS,
    REACTION_LIST,
    PLAY,
    SWEEP_RESULTS,
    UNKNOWN;

    private static final EnumEntries<SocialAreas> ENTRIES = EnumEntriesKt.enumEntries(values());
}
