/*
 * Lists the places a play screen can be launched from, each paired with a lowercase analytics
 * string. $ENTRIES holds the constants in declaration order.
 */
package com.lanlevan.lanlevan.social.events;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PlayLaunchSource {
    DEEPLINK("deeplink"),
    RECEIPT_CTA("receipt_cta"),
    CAROUSEL("carousel"),
    SOCIALS("socials"),
    TOP_NAV_CHIP("top_nav_chip");

    private final String analyticsKey;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    PlayLaunchSource(String analyticsKey) {
        this.analyticsKey = analyticsKey;
    }

    public final String getAnalyticsKey() {
        return this.analyticsKey;
    }
}
