/*
 * Thirteen constants, COMPETE through SWEEP_RESULTS, with a private entries field that
 * EnumEntriesFactory builds from the values() array, which lists them in declaration order.
 */
package com.lanlevan.lanlevan.social;

import kotlin.enums.EnumEntries;

import enumentries.EnumEntriesFactory;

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
    SWEEP_RESULTS;


    private static final EnumEntries entries = EnumEntriesFactory.create(values());
}
