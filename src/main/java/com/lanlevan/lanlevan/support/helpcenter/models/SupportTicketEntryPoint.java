package com.lanlevan.lanlevan.support.helpcenter.models;

import do0.k_2;

import iw0.a_2;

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

    private static final a_2 $ENTRIES = k_2.c(values());
}
