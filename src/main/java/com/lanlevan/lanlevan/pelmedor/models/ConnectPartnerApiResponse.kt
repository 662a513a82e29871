/*
 * Provider user id and token returned by the connect call; both are non-null strings.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectPartnerApiResponse(
    val providerUserId: String,
    val providerToken: String
)
