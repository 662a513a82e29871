/*
 * Holds a single token string that is carried in JSON under the key otc.
 */
package com.eldatra.auth.data.impl.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebExtensionAuthRequest(
    @Json(name = "otc")
    val token: String,
)
