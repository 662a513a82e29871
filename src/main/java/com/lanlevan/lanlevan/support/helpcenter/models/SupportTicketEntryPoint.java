package com.lanlevan.lanlevan.support.helpcenter.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Records where a support ticket flow was opened from; reordering changes ordinals.
 */
public enum SupportTicketEntryPoint {
    CONTACT_US,
    OFFER_DETAILS,
    REWARDS,
    SIGNUP,
    SSO_ABANDON,
    ME,
    APP_LAUNCH,
    POINTS_HUB,
    RECEIPT_DETAILS,
    ARTICLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /** The value sent to analytics and on tickets: the entry's name in lower case, e.g. "contact_us". */
    public final String getAnalyticsValue() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
