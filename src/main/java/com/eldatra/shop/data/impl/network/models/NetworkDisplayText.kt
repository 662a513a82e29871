/*
 * Holds the required labels and descriptions for the shop's actions, terms and finalization
 * window.
 */
package com.eldatra.shop.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkDisplayText(
    val transitionCta: String,
    val returnToFetchCta: String,
    val termsAndConditionsCta: String,
    val finalizationWindowDescription: String,
    val notifyPurchaseDescription: String,
)
