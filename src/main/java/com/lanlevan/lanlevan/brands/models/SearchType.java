/*
 * Lists three search modes in fixed declaration order, which $ENTRIES keeps by wrapping values().
 */
package com.lanlevan.lanlevan.brands.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchType {
    FAVORITES,
    BY_CATEGORY,
    ALL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private SearchType() {
    }
}
