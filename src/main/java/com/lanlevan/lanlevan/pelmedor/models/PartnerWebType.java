/*
 * Enumerates eleven partner web types, with ordinals 0 to 10 in declaration order; the Companion
 * class declares no members.
 */
package com.lanlevan.lanlevan.pelmedor.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PartnerWebType {
    JEWEL_OSCO,
    SAFEWAY,
    ALBERTSONS,
    RANDALLS,
    TOM_THUMB,
    VONS,
    ACME,
    SHAWS,
    STAR_MARKET,
    PAVILLIONS,
    CARRS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
