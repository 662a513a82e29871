/*
 * Pairs an authorization code with its verifier as two required JSON strings.
 */
package com.eldatra.galsavex.data.impl.network.models.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ExchangeAuthCodeRequest(
        val code: String,
        val verifier: String
)
