package com.lanlevan.lanlevan.social.viewmodels;

import do0.k_2;

/**
 * Ordinal order matches the declaration order; reordering changes any ordinal-based use.
 */
public enum SocialProfileTab {
    PROFILE_HEADER,
    ACTIVITY,
    FRIENDS,
    MUTUAL_FRIENDS,
    FRIEND_REQUESTS;

    private static final iw0.a_2 $ENTRIES = k_2.c(values());
}
