/*
 * Three non-null player flags, read from JSON through a generated Moshi adapter.
 */
package com.eldatra.ads.core.models.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPlayerProperties(
    val pauseEnabled: Boolean,
    val seekEnabled: Boolean,
    val landscapeEnabled: Boolean,
)
