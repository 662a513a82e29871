/*
 * Declares the content payload, and both properties may be absent from JSON.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkContent(
    val interstitialMessage: String?,
    val pages: List<NetworkPage>?,
)
