/*
 * Rewards screen areas passed as navigation results between rewards fragments.
 */
package com.lanlevan.lanlevan.fragments.rewards

enum class RewardsNavigationArea {
    USE_POINTS,
    MY_REWARDS,
    USED_SECTION,
    RECENT_SECTION,
    CANCELED_SECTION,
    AVAILABLE_SECTION,
    PROCESSING_SECTION,
    ;
}
