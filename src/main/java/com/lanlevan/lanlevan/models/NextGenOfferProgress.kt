/*
 * Holds a progress record with a required type and two optional use counts.
 */
package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextGenOfferProgress(
    val type: String,
    val uses: Int?,
    val maxUses: Int?
)
