package com.eldatra.auth.data.impl.network.models

import r01.Json
import r01.JsonClass

/**
 * Serialized under the key "otc", not "token".
 */
@JsonClass(generateAdapter = true)
internal data class WebExtensionAuthRequest(
    @Json(name = "otc")
    val token: String,
)
