/*
 * Holds three required strings read from JSON, with verificationUrl mapped to the
 * "verificationURL" key.
 */
package com.eldatra.ads.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdVast(
    val vendorKey: String,
    @Json(name = "verificationURL")
    val verificationUrl: String,
    val verificationParams: String
)
