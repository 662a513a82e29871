/*
 * Next-up content: a header, points text, optional promotion points text and a play button.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextUpContent(
    val header: String,
    val pointsAwardedOnCompletion: String,
    val promotionPointsAwardedOnCompletion: String?,
    val button: NetworkPlayButton,
)
