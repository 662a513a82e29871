/*
 * Enumerates eight source kinds; $ENTRIES holds values() as a list in declaration order, built
 * once at class load.
 */
package com.eldatra.receiptdetail.data.api.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Source {
    PHYSICAL_SCAN,
    DIGITAL_SCAN,
    DAILY_REWARD,
    POINTS_HUB,
    ACTIVITY,
    DUPLICATE,
    SUPPORT,
    UNSEEN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
