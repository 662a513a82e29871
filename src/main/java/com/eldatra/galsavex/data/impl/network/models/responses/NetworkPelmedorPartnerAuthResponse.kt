/*
 * Holds the required providerToken and providerUserId strings for a second implementation of
 * NetworkPelmedorAuthResponse.
 */
package com.eldatra.galsavex.data.impl.network.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPelmedorPartnerAuthResponse(
    val providerToken: String,
    val providerUserId: String,
) : NetworkPelmedorAuthResponse
