/*
 * Moshi request body carrying the Google token, marketing opt-in defaulting to true, and a
 * nullable session id.
 */
package com.eldatra.data.auth.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleAuthTokenRequest(
    val googleToken: String,
    val marketingOptIn: Boolean = true,
    val kountSessionId: String?
)
