/*
 * Moshi-mapped payload pairing a provider username with its token; the refresh token is optional
 * and defaults to null.
 */
package com.lanlevan.lanlevan.pelmedor.models.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EmailApiAuthRequest(
    val providerUsername: String,
    val providerToken: String,
    val providerRefreshToken: String? = null,
)
