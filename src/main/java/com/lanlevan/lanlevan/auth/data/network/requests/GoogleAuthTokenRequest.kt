/*
 * Request body pairing a Google token with marketing opt-in, which defaults to true, and
 * kountSessionId, serialized by a Moshi-generated adapter.
 */
package com.lanlevan.lanlevan.auth.data.network.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleAuthTokenRequest(val googleToken: String, val marketingOptIn: Boolean = true, val kountSessionId: String?)
