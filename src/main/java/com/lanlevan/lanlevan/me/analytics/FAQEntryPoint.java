/*
 * Fixed set of five FAQ entry points; $ENTRIES caches them as Kotlin EnumEntries built from
 * values().
 */
package com.lanlevan.lanlevan.me.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FAQEntryPoint {
    HELP_CENTER,
    REWARD_MERCH,
    DELAYED_REDEMPTION,
    DIGITAL_SCAN,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
