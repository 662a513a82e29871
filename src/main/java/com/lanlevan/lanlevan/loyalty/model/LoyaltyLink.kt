/*
 * Moshi model for a loyalty link; only loyaltyHeader may be null or absent.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyLink(
    val imageUrl: String,
    val loyaltyDescription: String,
    val linkUrl: String,
    val loyaltyHeader: String?
)
