/*
 * Holds one required id string, read and written as JSON by a generated Moshi adapter.
 */
package com.eldatra.ads.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoAdRequest(
    val id: String,
)
