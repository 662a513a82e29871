/*
 * Required googleToken plus marketing opt-in, false when omitted, and optional kountSessionId.
 */
package com.lanlevan.lanlevan.models.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleAuthTokenRequest(
    val googleToken: String,
    val marketingOptIn: Boolean = false,
    val kountSessionId: String?
)
