/*
 * Banner with four required fields; its JSON adapter rejects any that are absent or null.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkNextUpMarketingBanner(
    val backgroundImage: NetworkGameIcon,
    val header: String,
    val subHeader: String,
    val browseButton: NetworkPlayButton,
)
