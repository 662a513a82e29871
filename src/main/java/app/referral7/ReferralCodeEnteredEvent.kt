/*
 * Analytics event named "referral" carrying the entered code and whether it was auto-applied.
 */
package app.referral7

import analytics2.AnalyticsEvent

data class ReferralCodeEnteredEvent(
    val code: String,
    val autoApplied: Boolean,
) : AnalyticsEvent(
    "referral",
    mapOf("code" to code, "auto_applied" to autoApplied),
)
