/*
 * Lists seven plain constants with no fields or methods; their ordinals follow declaration order.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

public enum RewardsNavigationArea {
    USE_POINTS,
    MY_REWARDS,
    USED_SECTION,
    RECENT_SECTION,
    CANCELED_SECTION,
    AVAILABLE_SECTION,
    PROCESSING_SECTION
}
