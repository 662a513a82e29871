/*
 * Request body carrying a required Google token, an opt-in flag defaulting to true, and an
 * optional kountSessionId.
 */
package com.eldatra.auth.data.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GoogleAuthTokenRequest(
    val googleToken: String,
    val marketingOptIn: Boolean = true,
    val kountSessionId: String?,
)
