/*
 * Holds one static ad as read from the network; Moshi generates its JSON adapter, and only
 * verificationProps may be null.
 */
package com.eldatra.ads.core.models.network

import java.time.LocalDateTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkStaticAd(
    val id: String,
    val url: String,
    val altText: String,
    val updatedTimestamp: LocalDateTime,
    val redirect: NetworkAdRedirect,
    val verificationProps: List<NetworkAdVast>?,
)
