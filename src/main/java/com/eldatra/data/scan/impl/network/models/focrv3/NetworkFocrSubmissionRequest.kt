package com.eldatra.data.scan.impl.network.models.focrv3

import com.squareup.moshi.JsonClass

/**
 * ```
 * Model for Focr submit v3 request.
 * ```
 */
@JsonClass(generateAdapter = true)
public data class NetworkFocrSubmissionRequest(
    val mergedBackendData: String,
    val userEdits: NetworkUserEdits,
)
