package com.eldatra.data.rewards.api.models

/**
 * The part of the rewards landing the screen opens on (RewardsLandingViewModel's assisted argument;
 * pushes, deep links and the redemption flow pick it).
 */
enum class RewardsLandingArea {
    USE_POINTS,
    MY_REWARDS,
    PROCESSING_SECTION,
    USED_SECTION,
}
