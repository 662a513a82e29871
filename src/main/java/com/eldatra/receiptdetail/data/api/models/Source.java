package com.eldatra.receiptdetail.data.api.models;

import do0.k_2;

import iw0.a_2;

/**
 * Source values; the entries list is built once from values() so it follows declaration order.
 */
public enum Source {
    PHYSICAL_SCAN,
    DIGITAL_SCAN,
    DAILY_REWARD,
    POINTS_HUB,
    ACTIVITY,
    DUPLICATE,
    SUPPORT;

    private static final a_2 $ENTRIES = k_2.c(values());
}
