/*
 * Three non-null strings; the JSON key for verificationUrl is spelled verificationURL.
 */
package com.eldatra.ads.core.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkAdVast(
    val vendorKey: String,
    @Json(name = "verificationURL")
    val verificationUrl: String,
    val verificationParams: String,
)
