/*
 * Public nudge model with item and brand IDs, an optional logo URL and an offer list.
 */
package com.eldatra.corrections.data.impl.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Nudge(
    val itemId: String,
    val brandId: String,
    val logoUrl: String?,
    val offers: List<NudgeOffer>,
)
