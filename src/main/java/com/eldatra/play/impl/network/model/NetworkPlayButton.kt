/*
 * Server payload for a play button: label text and action type.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPlayButton(
    val text: String,
    val actionType: String,
)
