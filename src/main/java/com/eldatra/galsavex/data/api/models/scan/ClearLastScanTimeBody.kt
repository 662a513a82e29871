/*
 * Request body holding one user id, written to JSON under key partnerUserId.
 */
package com.eldatra.galsavex.data.api.models.scan

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClearLastScanTimeBody(
    @Json(name = "partnerUserId")
    val providerUserId: String,
)
