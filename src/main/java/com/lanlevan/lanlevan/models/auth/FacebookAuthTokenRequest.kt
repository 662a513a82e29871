/*
 * Marketing opt-in flag, false when omitted, plus an optional kountSessionId.
 */
package com.lanlevan.lanlevan.models.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacebookAuthTokenRequest(
    val marketingOptIn: Boolean = false,
    val kountSessionId: String?
)
