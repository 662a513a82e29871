/*
 * Holds one verification entry: a vendor key, a URL and a parameter string.
 */
package com.eldatra.ads.data.impl.local.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdVastEntity(
    val vendorKey: String,
    val verificationUrl: String,
    val verificationParams: String
)
