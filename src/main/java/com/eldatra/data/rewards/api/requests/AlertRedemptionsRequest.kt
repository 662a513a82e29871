/*
 * Holds the list of AlertRedemptionRequest items sent as redemptions.
 */
package com.eldatra.data.rewards.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertRedemptionsRequest(val redemptions: List<AlertRedemptionRequest>)
