/*
 * Two point values as strings; promotionPointsAwardedOnCompletion alone is nullable.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncompleteContent(
    val pointsAwardedOnCompletion: String,
    val promotionPointsAwardedOnCompletion: String?
)
