/*
 * Request body with a marketing opt-in flag defaulting to true and an optional kountSessionId.
 */
package com.eldatra.auth.data.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacebookAuthTokenRequest(
    val marketingOptIn: Boolean = true,
    val kountSessionId: String?,
)
