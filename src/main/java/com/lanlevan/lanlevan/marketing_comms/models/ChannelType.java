/*
 * Two channel kinds, each with a fixed integer code from getValue, which callers can use instead
 * of ordinal() so codes stay tied to the declared numbers.
 */
package com.lanlevan.lanlevan.marketing_comms.models;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChannelType {
    ITERABLE(0),
    FETCH(1);

    public static final class ChannelTypeCompanion {}
    @NotNull
    public static final ChannelType.ChannelTypeCompanion Companion = new ChannelType.ChannelTypeCompanion();

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    public final int getValue() {
        return this.value;
    }

    ChannelType(int value) {
        this.value = value;
    }
}
