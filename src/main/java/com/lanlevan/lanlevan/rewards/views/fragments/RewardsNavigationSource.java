package com.lanlevan.lanlevan.rewards.views.fragments;

import kotlin.enums.EnumEntries;

import enumentries.EnumEntriesFactory;

/**
 * Where the rewards screen was opened from.
 */
public enum RewardsNavigationSource {
    BOTTOM_NAV,
    TOP_APP_BAR;


    private static final EnumEntries entries = EnumEntriesFactory.create(values());
}
