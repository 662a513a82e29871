/*
 * Point values as strings; promotionPointsAwarded alone may be null.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompletedContent(
    val pointsAwarded: String,
    val promotionPointsAwarded: String?
)
