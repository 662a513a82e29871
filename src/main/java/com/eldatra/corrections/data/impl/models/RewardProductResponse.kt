/*
 * Describes one reward product: identifiers, partner and payer references, target price, a
 * competitive-product flag and display details, all nullable.
 */
package com.eldatra.corrections.data.impl.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardProductResponse(
    val id: String?,
    val barcode: String?,
    val partner: String?,
    val partnerId: String?,
    val payerId: String?,
    val rewardGroup: String?,
    val targetPrice: Double?,
    val competitiveProductIndicator: Boolean?,
    val imageUrl: String?,
    val size: String?,
    val measure: String?,
    val brand: String?,
    val name: String?,
    val description: String?
)
