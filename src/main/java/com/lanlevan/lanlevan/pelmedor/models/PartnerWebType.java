package com.lanlevan.lanlevan.pelmedor.models;

import jk0.e0_2;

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

    /**
     * Entries list in declaration order; moving a constant changes its ordinal.
     */
    private static final EnumEntries $ENTRIES = e0_2.e(values());
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
