/*
 * Two constants, BOTTOM_NAV and TOP_APP_BAR, plus a private entries list built from values().
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RewardsNavigationSource {
    BOTTOM_NAV,
    TOP_APP_BAR;


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
