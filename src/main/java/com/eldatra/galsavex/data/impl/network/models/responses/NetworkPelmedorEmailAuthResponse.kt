/*
 * Holds the required refreshToken and providerUsername strings for one implementation of
 * NetworkPelmedorAuthResponse.
 */
package com.eldatra.galsavex.data.impl.network.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPelmedorEmailAuthResponse(
    val refreshToken: String,
    val providerUsername: String,
) : NetworkPelmedorAuthResponse
