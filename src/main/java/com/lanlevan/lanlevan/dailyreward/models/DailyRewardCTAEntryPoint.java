/*
 * Lists entry points, each bound to a fragment id from R. DISCOVER and APP_BAR_CHIP both map to
 * discover_fragment, so the id alone cannot tell those two apart.
 */
package com.lanlevan.lanlevan.dailyreward.models;

import com.lanlevan.lanlevan.hop.R;

public enum DailyRewardCTAEntryPoint {
    DISCOVER(R.id.discover_fragment),
    RECEIPT_DETAILS(R.id.receiptDetailFragment),
    POINTS_HUB(R.id.lorriTecFragment),
    APP_BAR_CHIP(R.id.discover_fragment);

    private final int fragmentId;

    DailyRewardCTAEntryPoint(int fragmentId) {
        this.fragmentId = fragmentId;
    }
}
