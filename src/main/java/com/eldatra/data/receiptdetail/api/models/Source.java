/*
 * Five receipt sources, with entries holding them as Kotlin EnumEntries in declaration order.
 */
package com.eldatra.data.receiptdetail.api.models;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Source {
    PHYSICAL_SCAN,
    DIGITAL_SCAN,
    POINTS_HUB,
    ACTIVITY,
    DUPLICATE;

    private static final EnumEntries<Source> entries = EnumEntriesKt.enumEntries(values());
}
