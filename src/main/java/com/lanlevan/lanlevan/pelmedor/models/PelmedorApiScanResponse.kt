/*
 * Moshi-mapped scan result in which every field has a default, so any JSON key may be omitted.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelmedorApiScanResponse(
    val receiptIds: Set<String> = emptySet(),
    val providerRefreshToken: String? = null,
    val lastScanTime: Long? = null
)
