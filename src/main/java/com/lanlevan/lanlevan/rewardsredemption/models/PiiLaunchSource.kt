package com.lanlevan.lanlevan.rewardsredemption.models

enum class PiiLaunchSource(
    val analyticsKey: String,
) {
    /**
     * Indicates PII was launched for use in redemption
     */
    REDEMPTION("redemption")
}
