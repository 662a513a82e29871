/*
 * Model with required image, header and subHeader; browseButton may be absent or null.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkEmptyMilestone(
    val image: NetworkGameIcon,
    val header: String,
    val subHeader: String,
    val browseButton: NetworkPlayButton?
)
