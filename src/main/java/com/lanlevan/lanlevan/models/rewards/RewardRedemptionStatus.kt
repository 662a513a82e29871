/*
 * States a reward redemption can be in, from two-factor steps through processing, completion and
 * cancellation, plus UNKNOWN.
 */
package com.lanlevan.lanlevan.models.rewards

enum class RewardRedemptionStatus {
    TWO_FACTOR_GENERATED, TWO_FACTOR_DECLINED, DELAYED_PROCESSING, CURRENT_PROCESSING, COMPLETED_SUCCESS, COMPLETED_REJECTED, USER_CANCELED, INSUFFICIENT_CANCELED, UNKNOWN;
}
