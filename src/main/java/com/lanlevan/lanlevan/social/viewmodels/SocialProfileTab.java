/*
 * Five fixed constants in declaration order, which ordinal(), values() and $ENTRIES all follow.
 */
package com.lanlevan.lanlevan.social.viewmodels;

import kotlin.enums.EnumEntriesKt;

public enum SocialProfileTab {
    PROFILE_HEADER,
    ACTIVITY,
    FRIENDS,
    MUTUAL_FRIENDS,
    FRIEND_REQUESTS;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
