/*
 * Moshi request body: marketing opt-in, true by default, plus nullable session id.
 */
package com.eldatra.data.auth.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacebookAuthTokenRequest(
    val marketingOptIn: Boolean = true,
    val kountSessionId: String?
)
