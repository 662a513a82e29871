/*
 * Fixed set of four loyalty programs, each carrying the lowercase name returned by
 * getAppsFlyerName; PEPSICO's name is "pepsi", not its constant name.
 */
package com.lanlevan.lanlevan.clubs.compat;

import cr0.a_2;

import e1.w_2;

public enum LoyaltyProgram {

    HUGGIES("huggies"),
    PEPSICO("pepsi"),
    GENERAL_MILLS("general_mills"),
    UNKNOWN("unknown");

    private static final a_2 $ENTRIES = w_2.i(values());
    private final String appsFlyerName;

    LoyaltyProgram(String appsFlyerName) {
        this.appsFlyerName = appsFlyerName;
    }

    public final String getAppsFlyerName() {
        return this.appsFlyerName;
    }
}
