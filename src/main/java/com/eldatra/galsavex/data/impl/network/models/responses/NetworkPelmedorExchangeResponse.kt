/*
 * Two required strings, a provider token and a provider user id, decoded from JSON.
 */
package com.eldatra.galsavex.data.impl.network.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkPelmedorExchangeResponse(
        val providerToken: String,
        val providerUserId: String
)
