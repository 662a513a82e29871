/*
 * Holds one user identifier that goes into JSON under the key partnerUserId, not under the
 * property's own name.
 */
package com.eldatra.galsavex.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ClearLastScanTimeBody(
    @Json(name = "partnerUserId")
    val providerUserId: String
)
