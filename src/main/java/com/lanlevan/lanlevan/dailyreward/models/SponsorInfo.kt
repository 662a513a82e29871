/*
 * Holds the optional sponsor identifiers attached to a game, all nullable.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SponsorInfo(
    val brandId: String?,
    val campaignId: String?,
    val winningOfferId: String?,
)
